/*
 * Captures the arguments of a render call so it can be re-run later as a two-argument function
 * taking a Composer and an Integer. mode 0 casts arg1 and arg2 to Config and Style and calls
 * Renderer.renderConfig. Any other mode casts them to Spec and Params and calls
 * Renderer.renderSpec. Both paths pass the captured fields, the composer, defaultBits and the
 * changed flags with bit 1 set, run through updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RenderInvoker implements Function2 {
    public final PainterSource scope;
    public final SeasonListState context;
    public final Dispatcher dispatcher;
    public final Object arg1;
    public final Object arg2;
    public final Layout layout;
    public final boolean flag;
    public final Modifier modifier;
    public final TransformFunction key;
    public final int changed;
    public final int defaultBits;
    public final int mode;

    public RenderInvoker(PainterSource scope, SeasonListState context, Dispatcher dispatcher, Object arg1, Object arg2, Layout layout, boolean flag, Modifier modifier, TransformFunction key, int changed, int defaultBits, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.context = context;
        this.dispatcher = dispatcher;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.layout = layout;
        this.flag = flag;
        this.modifier = modifier;
        this.key = key;
        this.changed = changed;
        this.defaultBits = defaultBits;
    }

    @Override
    public Object invoke(Object composer, Object param2) {
        switch (mode) {
            case 0: {
                Config config = (Config) arg1;
                Style style = (Style) arg2;
                Composer q = (Composer) composer;
                ((Integer) param2).getClass();
                int i = Integers.updateChangedFlags(changed | 1);
                Renderer.renderConfig(scope, context, dispatcher, config, style, layout, flag, modifier, key, q, i, defaultBits);
                return Unit.INSTANCE;
            }
            default: {
                Spec spec = (Spec) arg1;
                Params params = (Params) arg2;
                Composer q = (Composer) composer;
                ((Integer) param2).getClass();
                // Same flag handling as mode 0, so both branches re-run with identical
                // changed-flag treatment.
                int i = Integers.updateChangedFlags(changed | 1);
                Renderer.renderSpec(scope, context, dispatcher, spec, params, layout, flag, modifier, key, q, i, defaultBits);
                return Unit.INSTANCE;
            }
        }
    }
}
