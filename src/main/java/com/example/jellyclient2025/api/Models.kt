/*
 * Data classes that Gson fills from the backend's JSON. With no name annotations, each property
 * name must match its JSON key exactly: snake_case for fields like jellyfin_id and camelCase for
 * indexNumber and userData. Gson does not enforce Kotlin nullability, so a missing key can still
 * leave a non-null-typed String null. A missing non-null Int becomes 0.
 */
package com.example.jellyclient2025.api

data class Genre(val name: String)

data class MovieCollection(val id: String, val name: String?)

/**
 * playback_percent is what StartRun prints next to each resume title. It stays null when the
 * answer has no such key.
 */
data class MovieItem(
    val jellyfin_id: String?,
    val title: String?,
    val year: Int?,
    val overview: String?,
    val genres: List<Genre>?,
    val imdb_rating: String?,
    val vote_average: String?,
    val backdrop_url: String?,
    val poster_url: String?,
    val tmdb_id: Int?,
    val collection: MovieCollection?,
    val playback_percent: Double?
)

data class SeriesItem(val jellyfin_id: String?)

data class MovieListResponse(val items: List<MovieItem>)

data class SeriesListResponse(val items: List<SeriesItem>)

data class ActorDetails(val id: String?, val name: String?)

data class NewestItem(
    val poster_url: String?,
    val backdrop_url: String?,
    val title: String?,
    val type: String?,
    val imdb_rating: String?
)

data class SeasonItem(val season_number: Int, val name: String?)

data class JellyfinItem(val id: String?, val indexNumber: Int?, val userData: UserData?)

data class UserData(val played: Boolean?, val unplayedItemCount: Int?, val playedPercentage: Double?)
