/*
 * Checks EpisodeUi's value semantics. Two instances with the same five fields are equal and hash
 * alike even when description is null. A different episode number or description makes them
 * unequal, and toString names every field in constructor order.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class EpisodeUiTest {
    @Test
    public void equalEpisodesHashAlikeAlsoWithoutDescription() {
        EpisodeUi a = new EpisodeUi("Pilot", "u", 1, "id1", null);
        EpisodeUi b = new EpisodeUi("Pilot", "u", 1, "id1", null);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new EpisodeUi("Pilot", "u", 2, "id1", null));
        assertNotEquals(a, new EpisodeUi("Pilot", "u", 1, "id1", "d"));
        assertNotEquals(a, "Pilot");
    }

    @Test
    public void textFormListsEveryField() {
        assertEquals("EpisodeUi(title=Pilot, url=u, episodeNumber=1, itemId=id1, description=null)",
                new EpisodeUi("Pilot", "u", 1, "id1", null).toString());
    }
}
