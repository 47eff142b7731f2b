/*
 * Gson adapter for java.sql.Timestamp built on a Date adapter. Reading lets the date adapter parse
 * a Date and wraps its millisecond time in a new Timestamp. Writing passes the Timestamp, itself a
 * Date, straight to the date adapter.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampAdapter extends TypeAdapter {
    public static final TimestampFactory FACTORY = new TimestampFactory();


    public final TypeAdapter dateAdapter;

    public TimestampAdapter(TypeAdapter typeAdapter) {
        this.dateAdapter = typeAdapter;
    }


    @Override
    public Object read(JsonReader jsonReader) throws IOException {
        Date date = (Date) this.dateAdapter.read(jsonReader);
        // A JSON value that the date adapter reads as null stays null instead of becoming a
        // Timestamp.
        if (date != null) {
            return new Timestamp(date.getTime());
        }
        return null;
    }

    @Override
    public void write(JsonWriter jsonWriter, Object obj) throws IOException {
        Timestamp timestamp = (Timestamp) obj;
        this.dateAdapter.write(jsonWriter, timestamp);
    }
}
