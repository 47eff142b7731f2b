// Stand-in for the UI toolkit's render calls: each emits one node of what it rendered.
package unnamed;

public final class Renderer {
    private Renderer() {
    }

    public static void renderConfig(PainterSource scope, SeasonListState context, Dispatcher dispatcher, Config config,
            Style style, Layout layout, boolean flag, Modifier modifier, TransformFunction key, Composer composer,
            int changed, int defaultBits) {
        // Records config, style and change bits only; the toolkit's call draws UI.
        composer.emit("renderConfig", config, style, changed, defaultBits);
    }

    public static void renderSpec(PainterSource scope, SeasonListState context, Dispatcher dispatcher, Spec spec,
            Params params, Layout layout, boolean flag, Modifier modifier, TransformFunction key, Composer composer,
            int changed, int defaultBits) {
        composer.emit("renderSpec", spec, params, changed, defaultBits);
    }
}
