/*
 * Declares the backend's GET endpoints for Retrofit. Each suspend function maps to one path
 * relative to BackendClient.baseUrl: @Path fills a segment, and @Query appends a parameter.
 * Endpoints that answer with an "items" object decode to MovieListResponse or SeriesListResponse.
 * The others decode to a bare list or to a single object from Models.kt through the Gson converter
 * that BackendClient installs. A non-2xx answer surfaces as ApiException from BackendClient's
 * interceptor rather than as a decoded value.
 */
package com.example.jellyclient2025.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface BackendApi {
    @GET("actors/{id}")
    suspend fun getActorDetails(@Path("id") id: String): ActorDetails

    @GET("items/{id}")
    suspend fun getItemDetail(@Path("id") id: String): MovieItem

    @GET("users/{user}/favorites")
    suspend fun getFavoritesHybrid(@Path("user") user: String): List<MovieItem>

    @GET("users/{user}/nextup")
    suspend fun getNextUpFavorites(@Path("user") user: String): List<MovieItem>

    /**
     * The default t is the current time in milliseconds, computed at each Kotlin call. This gives
     * every request a distinct URL, such as users/u1/resume?t=1700000000000.
     */
    @GET("users/{user}/resume")
    suspend fun getResumeHybrid(@Path("user") user: String, @Query("t") t: Long = System.currentTimeMillis()): List<MovieItem>

    @GET("users/{user}/foryou")
    suspend fun getForYou(@Path("user") user: String): MovieListResponse

    /**
     * The provider and movie endpoints pass the user as a query parameter, for example
     * providers/sky?user=u1, where the users/ endpoints put the user in the path.
     */
    @GET("providers/amazon")
    suspend fun getAmazonAll(@Query("user") user: String): MovieListResponse

    @GET("providers/appletv")
    suspend fun getAppleTvAll(@Query("user") user: String): MovieListResponse

    @GET("providers/disneyplus")
    suspend fun getDisneyplusAll(@Query("user") user: String): MovieListResponse

    @GET("providers/netflix")
    suspend fun getNetflixAll(@Query("user") user: String): MovieListResponse

    @GET("providers/sky")
    suspend fun getSkyAll(@Query("user") user: String): MovieListResponse

    @GET("movies/anime")
    suspend fun getAnimeMovies(@Query("user") user: String): MovieListResponse

    @GET("movies/christmas")
    suspend fun getChristmasMovies(@Query("user") user: String): MovieListResponse

    @GET("movies/cine")
    suspend fun getCineMovies(@Query("user") user: String): MovieListResponse

    @GET("movies/horror")
    suspend fun getHorrorMovies(@Query("user") user: String): MovieListResponse

    @GET("movies/kids")
    suspend fun getKidsMovies(@Query("user") user: String): MovieListResponse

    @GET("movies/magic")
    suspend fun getMagicMovies(@Query("user") user: String): MovieListResponse

    @GET("movies/popular")
    suspend fun getPopularMovies(@Query("user") user: String): MovieListResponse

    @GET("movies/superhero")
    suspend fun getSuperheroMovies(@Query("user") user: String): MovieListResponse

    /**
     * window fills the path segment, so getTrending("week", "u1") requests trending/week?user=u1.
     */
    @GET("trending/{window}")
    suspend fun getTrending(@Path("window") window: String, @Query("user") user: String): MovieListResponse

    @GET("trending/{window}/series")
    suspend fun getTrendingSeries(@Path("window") window: String, @Query("user") user: String): SeriesListResponse

    @GET("collections/{id}")
    suspend fun getCollection(@Path("id") id: String): List<MovieItem>

    /**
     * getRelated(type, 42) requests tmdb/{type}/42/related, with the type string inserted as
     * given.
     */
    @GET("tmdb/{type}/{tmdbId}/related")
    suspend fun getRelated(@Path("type") type: String, @Path("tmdbId") tmdbId: Int): List<MovieItem>
}
