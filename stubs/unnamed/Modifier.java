// Stand-in for the UI toolkit's modifier: an ordered list of elements.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class Modifier {
    /** One element: what kind it is (focus requester, key handler, focus handler) and its value. */
    public record Element(String kind, Object value) {
    }

    public final List<Element> elements;

    Modifier(List<Element> elements) {
        this.elements = elements;
    }

    /** This modifier followed by one more element. */
    Modifier plus(String kind, Object value) {
        List<Element> next = new ArrayList<>(elements);
        next.add(new Element(kind, value));
        return new Modifier(List.copyOf(next));
    }

    /** The values of the elements of one kind, in order. */
    public List<Object> values(String kind) {
        List<Object> values = new ArrayList<>();
        for (Element element : elements) {
            if (element.kind().equals(kind)) {
                values.add(element.value());
            }
        }
        return values;
    }
}
