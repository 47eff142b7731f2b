// Stand-in for the UI toolkit's empty modifier, the start of every chain.
package unnamed;

import java.util.List;

public final class EmptyModifier extends Modifier {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(List.of());
    }
}
