// Stand-in for the JSON library's internal factory that serves java.sql.Timestamp through Gson's Date adapter.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampFactory implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked")
    public <T> com.google.gson.TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() != Timestamp.class) {
            return null;
        }
        com.google.gson.TypeAdapter<Date> dates = gson.getAdapter(Date.class);
        return (com.google.gson.TypeAdapter<T>) new TimestampAdapter(new TypeAdapter() {
            @Override
            public Object read(JsonReader reader) {
                try {
                    return dates.read(reader);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }

            @Override
            public void write(JsonWriter writer, Object value) {
                try {
                    dates.write(writer, (Date) value);
                } catch (IOException e) {
                    throw new JsonIOException(e);
                }
            }
        });
    }
}
