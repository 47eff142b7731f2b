// Stand-in for a library's suspend function, written in continuation-passing form.
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateMachine {
    /** The suspended call's continuation, handed over until something resumes it. */
    public SuspendContinuation pending;

    public static Object execute(StateMachine owner, Holder holder, Slot slot, Object first, Object second,
            ContinuationImpl continuation) {
        if (continuation instanceof SuspendContinuation
                && (((SuspendContinuation) continuation).labelBits & Integer.MIN_VALUE) != 0) {
            SuspendContinuation resumed = (SuspendContinuation) continuation;
            resumed.labelBits &= Integer.MAX_VALUE;
            return resumed.result;
        }
        SuspendContinuation frame = new SuspendContinuation(owner, continuation);
        frame.machine = owner;
        frame.holder = holder;
        frame.slotA = slot;
        frame.first = first;
        frame.second = second;
        owner.pending = frame;
        // Always suspends, unlike the library call, which may finish without suspending; re-entry
        // returns result.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
