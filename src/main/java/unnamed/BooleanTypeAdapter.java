/*
 * Reads and writes Boolean values as JSON strings, and passes JSON null through as null in both
 * directions.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Type adapter that reads and writes Boolean values as strings. */
public final class BooleanTypeAdapter extends TypeAdapter<Boolean> {
  @Override public Boolean read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }
    // Boolean.valueOf ignores case, so only "true" in any case gives true; "yes" or "1" give
    // false.
    return Boolean.valueOf(reader.nextString());
  }

  @Override public void write(JsonWriter writer, Boolean value) throws IOException {
    writer.value(value == null ? null : value.toString());
  }
}
