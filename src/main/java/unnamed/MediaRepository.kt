/*
 * A ViewModel that keeps the backend's answers in MutableStateFlows. Each home row has a fetcher
 * that calls one endpoint and a sink that returns the flow the row reads. Four sinks return
 * dedicated fields. The other sixteen come from a map keyed by row name, where each flow is
 * created on first request and reused afterwards. The backend is fixed when the repository is
 * constructed, so its base URL cannot change for an existing repository.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.ViewModel
import com.example.jellyclient2025.api.ActorDetails
import com.example.jellyclient2025.api.BackendApi
import com.example.jellyclient2025.api.MovieItem
import com.example.jellyclient2025.api.SeriesItem
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableStateFlow

/** The app's view model: the backend's answers as state flows, and the home rows' fetchers and sinks. */
class MediaRepository(val backend: BackendApi = BackendClient.api()) : ViewModel() {
    val loading = MutableStateFlow(false)
    val actorDetails = MutableStateFlow<ActorDetails?>(null)
    val favorites = MutableStateFlow<List<MovieItem>>(emptyList())
    val itemDetail = MutableStateFlow<MovieItem?>(null)
    val collectionItems = MutableStateFlow<List<MovieItem>?>(null)
    val relatedItems = MutableStateFlow<List<MovieItem>>(emptyList())
    val resumeItems = MutableStateFlow<List<MovieItem>>(emptyList())
    /**
     * The last time the resume list was fetched. 0 means none has happened yet, and StartRun waits
     * on that.
     */
    var lastResumeFetch = 0L

    private val hero = MutableStateFlow<List<FeaturedItem>>(emptyList())
    private val genreSeriesRow = MutableStateFlow<List<SeriesItem>>(emptyList())
    /**
     * A concurrent map, because sinks may be requested from different coroutines or threads.
     */
    private val movieRows = ConcurrentHashMap<String, MutableStateFlow<List<MovieItem>>>()

    /**
     * On ConcurrentHashMap, getOrPut keeps the first flow stored for a name even if two callers
     * race. Every call for "popular" therefore returns the same flow.
     */
    private fun movieRow(name: String) = movieRows.getOrPut(name) { MutableStateFlow(emptyList()) }

    /**
     * Each fetcher calls exactly one endpoint, and only its user argument varies. For example,
     * featured("u1") requests trending/week?user=u1.
     */
    suspend fun featured(user: String) = backend.getTrending("week", user)
    suspend fun genreSeries(user: String) = backend.getTrendingSeries("week", user)
    /**
     * Uses getResumeHybrid's default time parameter, so each call requests a distinct URL.
     */
    suspend fun continueWatching(user: String) = backend.getResumeHybrid(user)
    suspend fun favorites(user: String) = backend.getFavoritesHybrid(user)
    suspend fun unwatched(user: String) = backend.getNextUpFavorites(user)
    suspend fun popular(user: String) = backend.getPopularMovies(user)
    suspend fun recommended(user: String) = backend.getForYou(user)
    suspend fun animation(user: String) = backend.getAnimeMovies(user)
    suspend fun family(user: String) = backend.getKidsMovies(user)
    suspend fun newest(user: String) = backend.getCineMovies(user)
    suspend fun recentlyAdded(user: String) = backend.getNetflixAll(user)
    suspend fun similar(user: String) = backend.getAmazonAll(user)
    suspend fun topRated(user: String) = backend.getDisneyplusAll(user)
    suspend fun upcoming(user: String) = backend.getAppleTvAll(user)
    suspend fun trailers(user: String) = backend.getSkyAll(user)
    suspend fun genreMovies(user: String) = backend.getHorrorMovies(user)
    suspend fun classics(user: String) = backend.getChristmasMovies(user)
    suspend fun documentaries(user: String) = backend.getSuperheroMovies(user)
    suspend fun shortFilms(user: String) = backend.getMagicMovies(user)

    fun heroSink() = hero
    fun genreSeriesSink() = genreSeriesRow
    fun favoritesSink() = favorites
    /**
     * The continue-watching sink is the resumeItems flow itself, so writes through either name
     * appear in both.
     */
    fun continueWatchingSink() = resumeItems
    /**
     * The row name is only a map key. The same name always returns the same flow, and a new name
     * creates an empty one.
     */
    fun featuredSink() = movieRow("featured")
    fun unwatchedSink() = movieRow("unwatched")
    fun popularSink() = movieRow("popular")
    fun recommendedSink() = movieRow("recommended")
    fun animationSink() = movieRow("animation")
    fun familySink() = movieRow("family")
    fun newestSink() = movieRow("newest")
    fun recentlyAddedSink() = movieRow("recentlyAdded")
    fun similarSink() = movieRow("similar")
    fun topRatedSink() = movieRow("topRated")
    fun upcomingSink() = movieRow("upcoming")
    fun trailersSink() = movieRow("trailers")
    fun genreMoviesSink() = movieRow("genreMovies")
    fun classicsSink() = movieRow("classics")
    fun documentariesSink() = movieRow("documentaries")
    fun shortFilmsSink() = movieRow("shortFilms")

    companion object {
        /** A failed request leaves the related items as they are, so the item's collection still loads. */
        suspend fun loadTmdbData(vm: MediaRepository, tmdbId: Int, type: String) {
            try {
                // On success the previous related items are replaced wholesale.
                vm.relatedItems.value = vm.backend.getRelated(type, tmdbId)
            } catch (e: Exception) {
                Log.e("HomeBackendVM", "Fehler beim Laden ähnlicher Titel: ${e.message}")
            }
        }
    }
}
