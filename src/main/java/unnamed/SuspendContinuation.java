/*
 * Continuation for StateMachine.execute. Its mutable fields give execute storage it can fill and
 * read back across calls. On resumption, invokeSuspend saves the result, sets the sign bit of
 * labelBits and re-enters execute with null arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public final StateMachine owner;

    public Holder holder;

    public Slot slotA;

    public Slot slotB;

    public Object first;

    public Object second;

    public Slot slotC;

    public Slot slotD;

    public Object result;

    public StateMachine machine;

    public int labelBits;

    public SuspendContinuation(StateMachine machine, ContinuationImpl continuation) {
        super(continuation);
        this.owner = machine;
    }

    @Override
    public Object invokeSuspend(Object o) {
        this.result = o;
        this.labelBits |= Integer.MIN_VALUE;
        return StateMachine.execute(owner, null, null, null, null, this);
    }
}
