package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/** Loads a movie collection's items into the view model; on failure they stay null. */
class CollectionLoadCoroutine(
    private val viewModel: MediaRepository,
    private val collectionId: String,
    private val caseIndex: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // Any failure, ApiException for a non-2xx answer included, is logged and swallowed.
            viewModel.collectionItems.value = viewModel.backend.getCollection(collectionId)
        } catch (e: Exception) {
            Log.e("HomeBackendVM", "Fehler beim Laden der Sammlung: ${e.message}")
        }
    }
}
