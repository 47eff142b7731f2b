/*
 * Drives StateMachine.execute by hand. The caller is a ContinuationImpl whose completion records
 * its result; the test resumes the machine's pending continuation with "value" and checks that the
 * value reaches that completion.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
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
        // Because invokeSuspend returns its input unchanged, ContinuationImpl's resumeWith hands
        // the resumed value straight on to end.
        ContinuationImpl caller = new ContinuationImpl(end) {
            @Override
            public Object invokeSuspend(Object result) {
                return result;
            }
        };
        StateMachine machine = new StateMachine();
        // The test resumes the continuation that execute leaves in pending itself, without waiting
        // on any dispatcher.
        StateMachine.execute(machine, null, null, "a", "b", caller);
        machine.pending.resumeWith("value");
        assertEquals("value", done[0]);
    }
}
