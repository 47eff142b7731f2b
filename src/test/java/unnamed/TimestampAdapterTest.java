/*
 * Checks that Gson with TimestampAdapter.FACTORY writes a Timestamp the same way as the Date of
 * the same millis, reads it back as an equal Timestamp, and keeps null as null.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.sql.Timestamp;
import java.util.Date;
import org.junit.Test;

public class TimestampAdapterTest {
    private final Gson gson = new GsonBuilder().registerTypeAdapterFactory(TimestampAdapter.FACTORY).create();

    @Test
    public void timestampRoundTripsThroughGsonsDateAdapter() {
        // 1_700_000_000_000 ms is a whole number of seconds, so nanos are 0 and equality needs no
        // sub-second digits in the JSON.
        Timestamp time = new Timestamp(1_700_000_000_000L);
        String json = gson.toJson(time);
        assertEquals(gson.toJson(new Date(time.getTime())), json);
        Timestamp back = gson.fromJson(json, Timestamp.class);
        assertEquals(Timestamp.class, back.getClass());
        assertEquals(time, back);
        assertEquals("null", gson.toJson(null, Timestamp.class));
        assertNull(gson.fromJson("null", Timestamp.class));
    }
}
