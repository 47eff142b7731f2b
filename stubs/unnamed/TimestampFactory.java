// Stand-in for the JSON library's internal factory that serves java.sql.Timestamp through Gson's Date adapter.
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import java.sql.Timestamp;
import java.util.Date;

public final class TimestampFactory implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() != Timestamp.class) {
            return null;
        }
        return (TypeAdapter<T>) new TimestampAdapter(gson.getAdapter(Date.class));
    }
}
