// Stand-in for the Kotlin standard library's map lookup that honours a map's default.
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class MapDefaults {
    private MapDefaults() {
    }

    public static Object getOrImplicitDefault(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }
}
