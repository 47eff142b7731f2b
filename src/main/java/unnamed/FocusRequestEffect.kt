package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A poster row's focus request, run as a launched effect: focuses the row, then records it in state. */
class FocusRequestEffect(
    private val rowState: ItemState,
    private val state: State,
    private val completion: Continuation<*>?,
    private val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Focuses first, then records it. The state must be a MutableState, or the cast throws.
        rowState.requestFocus()
        (state as MutableState).setValue(true)
    }
}
