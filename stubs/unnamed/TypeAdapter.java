// Stand-in for the JSON library's internal adapter base: a Gson TypeAdapter without checked exceptions.
package unnamed;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

public abstract class TypeAdapter extends com.google.gson.TypeAdapter<Object> {
    @Override
    public abstract Object read(JsonReader reader);

    @Override
    public abstract void write(JsonWriter writer, Object value);
}
