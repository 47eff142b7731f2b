// Stand-in for the UI toolkit's layout modifier: measures and sizes a node around its child.
package unnamed;

public interface ModifierNode {
    MeasureResult measure(LayoutWrapper self, LayoutWrapper child, long constraints);

    int minIntrinsicWidth(LayoutWrapper self, LayoutWrapper child, int height);

    int maxIntrinsicWidth(LayoutWrapper self, LayoutWrapper child, int height);

    int minIntrinsicHeight(LayoutWrapper self, LayoutWrapper child, int width);

    int maxIntrinsicHeight(LayoutWrapper self, LayoutWrapper child, int width);
}
