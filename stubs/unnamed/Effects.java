// Stand-in for the UI toolkit's launched effect: a job that lives in the composition, keyed.
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class Effects {
    private Effects() {
    }

    /** Launches block in the composer's scope when the key or the block instance changes; the old job is cancelled. */
    public static void launchedEffect(ComposerImpl composer, Function2 block, Object key) {
        // Unlike the toolkit, a new block instance alone also restarts it.
        boolean changed = composer.changed(key) | composer.changedInstance(block);
        Object job = composer.rememberedValue();
        if (changed || job == ComposerConstants.EMPTY) {
            if (job instanceof Job) {
                ((Job) job).cancel(null);
            }
            job = BuildersKt.launch(composer.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
            composer.updateRemembered(job);
        }
    }
}
