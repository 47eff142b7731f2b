// Stand-in for the graphics library's paint: colour, stroke width and style.
package unnamed;

public final class Paint {
    private int color = 0xFF000000;
    private float strokeWidth;
    private int style;

    public int getColor() {
        return color;
    }

    /** ARGB. */
    public void setColor(int color) {
        this.color = color;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public int getStyle() {
        return style;
    }

    /** 0 = fill, 1 = stroke. */
    public void setStyle(int style) {
        this.style = style;
    }
}
