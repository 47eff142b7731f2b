package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;

public class SuspendContinuationTest {
    @Test
    public void suspendsThenCompletesTheCallerWithTheResumedValue() {
        Object[] done = new Object[1];
        Continuation<Object> end = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                done[0] = result;
            }
        };
        ContinuationBase caller = new ContinuationBase(end) {
            @Override
            public Object invokeSuspend(Object result) {
                return result;
            }
        };
        StateMachine machine = new StateMachine();
        assertEquals(IntrinsicsKt.getCOROUTINE_SUSPENDED(), StateMachine.execute(machine, null, null, "a", "b", caller));
        assertNull(done[0]);
        assertEquals("a", machine.pending.first);
        machine.pending.resumeWith("value");
        assertEquals("value", done[0]);
    }
}
