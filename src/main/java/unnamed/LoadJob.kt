/*
 * Loads the recommendation page into StateViewModel. The loading flag is true for the whole
 * request. An empty list becomes EmptyPage and any other list becomes ItemsPage.
 */
package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads StateViewModel's page: the signed-in user's recommendations, or EmptyPage when there are none. */
class LoadJob(
    private val vm: StateViewModel,
    private val completion: Continuation<*>?,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is set before the request, so observers see the loading state during the fetch.
        vm.loading.value = true
        try {
            val items = BackendClient.api().getForYou(BackendClient.userId).items
            // The API client is built from BackendClient's current settings at this point, so
            // baseUrl and userId must already be set.
            vm.uiState.value = if (items.isEmpty()) EmptyPage else ItemsPage(items)
        } catch (e: Exception) {
            Log.e("StateViewModel", "Fehler beim Laden der Seite: ${e.message}")
        } finally {
            // The finally block clears the flag on success and on failure alike.
            vm.loading.value = false
        }
    }
}
