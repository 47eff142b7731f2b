/*
 * Checks that RenderInvoker with last argument 0 renders its config and style, and with 7 its spec
 * and params. In both cases the first number reaches the composer with bit 1 set, 4 becoming 5,
 * while the second number, 6, passes unchanged.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.junit.Test;

public class RenderInvokerTest {
    @Test
    public void modeZeroRendersTheConfigAndOtherModesTheSpecWithBitOneSet() {
        Config config = new Config() { };
        Style style = new Style() { };
        Spec spec = new Spec() { };
        Params params = new Params() { };
        ComposerImpl composer = new ComposerImpl(null);
        composer.begin();
        new RenderInvoker(null, null, null, config, style, null, false, null, null, 4, 6, 0).invoke(composer, 0);
        new RenderInvoker(null, null, null, spec, params, null, false, null, null, 4, 6, 7).invoke(composer, 0);
        assertEquals(List.of(List.of("renderConfig", config, style, 5, 6), List.of("renderSpec", spec, params, 5, 6)),
                composer.end());
    }
}
