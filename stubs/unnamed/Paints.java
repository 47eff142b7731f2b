// Stand-in for the UI toolkit's paint creation.
package unnamed;

public final class Paints {
    private Paints() {
    }

    public static Paint createPaint() {
        return new Paint();
    }
}
