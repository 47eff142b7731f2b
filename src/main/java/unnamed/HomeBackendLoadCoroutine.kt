/*
 * Runs one backend request, chosen by caseIndex, as a coroutine body against the repository's
 * backend. Cases 2 to 20 hand the API result straight back to the caller. Cases 0, 1, 21 and 22
 * and the default case instead write results into the repository's state holders and return Unit.
 * Each of those sets loading to true first and clears it in finally, so loading ends false on
 * success and on failure. Case 22 also starts follow-up loads for TMDB data and the item's
 * collection.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.example.jellyclient2025.api.BackendApi
import com.example.jellyclient2025.api.MovieItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope

/**
 * Implements a suspend function of CoroutineScope, so an instance can be passed directly as a
 * launch block.
 */
class HomeBackendLoadCoroutine(
    private val viewModel: MediaRepository,
    private val itemId: String,
    // Selects the backend call; 0, 1, 21, 22 and the default one also update the view model's state
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Any? {

    /**
     * Index 23 matches no branch, so this constructor always runs the default case, which loads
     * the resume list.
     */
    constructor(viewModel: MediaRepository, itemId: String) : this(viewModel, itemId, 23)

    override suspend fun invoke(scope: CoroutineScope): Any? = loadCase(viewModel.backend)

    private suspend fun loadCase(api: BackendApi): Any? = when (this.caseIndex) {
        0 -> {
            viewModel.loading.value = true
            // Clearing first means a previously shown actor is not visible while the new one
            // loads, and the field stays null if the request fails.
            viewModel.actorDetails.value = null
            try {
                viewModel.actorDetails.value = api.getActorDetails(this.itemId)
            } catch (e: Exception) {
                Log.e("HomeBackendVM", "❌ Fehler beim Laden des Schauspielers: ${e.message}")
                viewModel.actorDetails.value = null
            } finally {
                viewModel.loading.value = false
            }
            Unit
        }
        1 -> {
            viewModel.loading.value = true
            try {
                viewModel.favorites.value = api.getFavoritesHybrid(this.itemId)
            } catch (e: Exception) {
                // A 401 only adds an extra auth log line; it still falls through to the generic
                // log and the empty list.
                if (e is ApiException && e.code == 401) {
                    Log.e("AUTH", "Sitzung abgelaufen bei Favoriten")
                }
                Log.e("API_CHECK", "Favoriten Fehler: ${e.message}")
                viewModel.favorites.value = emptyList()
            } finally {
                viewModel.loading.value = false
            }
            Unit
        }
        // These cases neither toggle loading nor catch anything, so exceptions propagate to
        // whoever invoked the coroutine.
        2 -> api.getAmazonAll(this.itemId)
        3 -> api.getAnimeMovies(this.itemId)
        4 -> api.getAppleTvAll(this.itemId)
        5 -> api.getChristmasMovies(this.itemId)
        6 -> api.getCineMovies(this.itemId)
        7 -> api.getDisneyplusAll(this.itemId)
        8 -> api.getFavoritesHybrid(this.itemId)
        9 -> api.getForYou(this.itemId)
        10 -> api.getHorrorMovies(this.itemId)
        11 -> api.getKidsMovies(this.itemId)
        12 -> api.getMagicMovies(this.itemId)
        13 -> api.getNetflixAll(this.itemId)
        14 -> api.getNextUpFavorites(this.itemId)
        15 -> api.getPopularMovies(this.itemId)
        16 -> api.getResumeHybrid(this.itemId)
        17 -> api.getSkyAll(this.itemId)
        18 -> api.getSuperheroMovies(this.itemId)
        19 -> api.getTrendingSeries("week", this.itemId)
        20 -> api.getTrending("week", this.itemId)
        21 -> {
            viewModel.loading.value = true
            try {
                // supervisorScope waits for every child launched by the row loader, so loading
                // stays true until all rows finish; a failing row does not cancel the others.
                supervisorScope { HomeContentLoader(viewModel, itemId).load(this) }
            } catch (e: Exception) {
                Log.e("HomeBackendVM", "❌ Kritischer Systemfehler: ${e.message}")
            } finally {
                viewModel.loading.value = false
            }
            Unit
        }
        22 -> {
            viewModel.loading.value = true
            // The old item's detail, collection and related data are reset before the request;
            // relatedItems gets an empty list rather than null.
            viewModel.itemDetail.value = null
            viewModel.collectionItems.value = null
            viewModel.relatedItems.value = emptyList()
            try {
                val item: MovieItem = api.getItemDetail(this.itemId)
                viewModel.itemDetail.value = item
                val tmdbId = item.tmdb_id
                if (tmdbId != null) {
                    MediaRepository.loadTmdbData(viewModel, tmdbId, "movie")
                }
                val collection = item.collection
                if (collection != null) {
                    val collectionId = collection.id
                    // The collection load is launched and not awaited, so loading turns false in
                    // finally before that load has necessarily finished.
                    viewModel.viewModelScope.launch(block = CollectionLoadCoroutine(viewModel, collectionId, 0))
                }
            } catch (e: Exception) {
                Log.e("HomeBackendVM", "❌ Fehler Backend-Details: ${e.message}")
            } finally {
                viewModel.loading.value = false
            }
            Unit
        }
        else -> {
            viewModel.loading.value = true
            try {
                // The current time goes into the request, and a second reading is stored
                // afterwards.
                val list: List<MovieItem> = api.getResumeHybrid(this.itemId, System.currentTimeMillis())
                viewModel.resumeItems.value = list
                // This is reached only when the fetch succeeds, so a failed request keeps the
                // previous lastResumeFetch.
                viewModel.lastResumeFetch = System.currentTimeMillis()
            } catch (e: Exception) {
                Log.e("VM_DEBUG", "❌ API-Fehler: ${e.message}")
                e.printStackTrace()
            } finally {
                viewModel.loading.value = false
            }
            Unit
        }
    }
}
