package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** A poster row's focus request, run as a launched effect: focuses the row, then records it in state. */
class FocusRequestEffect(
    @JvmField val rowState: ItemState,
    @JvmField val state: State,
    @JvmField val completion: Continuation<*>?,
    @JvmField val variant: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        rowState.requestFocus()
        (state as MutableState).setValue(true)
    }
}
