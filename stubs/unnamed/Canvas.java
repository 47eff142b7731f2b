// Stand-in for the graphics library's canvas, drawing on an AWT image (and recording the rects it drew).
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

public final class Canvas {
    public final BufferedImage image;
    /** The rects drawn, in image coordinates: {left, top, right, bottom}. */
    public final List<float[]> rects = new ArrayList<>();
    private float dx;
    private float dy;

    public Canvas(BufferedImage image) {
        this.image = image;
    }

    public void translate(float x, float y) {
        dx += x;
        dy += y;
    }

    public void drawRect(float left, float top, float right, float bottom, Paint paint) {
        rects.add(new float[] {left + dx, top + dy, right + dx, bottom + dy});
        Graphics2D graphics = image.createGraphics();
        graphics.setColor(new Color(paint.getColor(), true));
        Rectangle2D.Float rect = new Rectangle2D.Float(left + dx, top + dy, right - left, bottom - top);
        if (paint.getStyle() == 1) {
            graphics.setStroke(new BasicStroke(paint.getStrokeWidth()));
            graphics.draw(rect);
        } else {
            graphics.fill(rect);
        }
        graphics.dispose();
    }
}
