// Stand-in for the UI toolkit's measure result: size, alignment lines and the placing of children.
package unnamed;

import java.util.Map;

public interface MeasureResult {
    int getWidth();

    int getHeight();

    Map<Density, Integer> getAlignmentLines();

    void placeChildren();
}
