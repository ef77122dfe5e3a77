/*
 * Reads a JSON number as a Long and maps JSON null to null. Writing passes the Number straight
 * through.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Type adapter that reads and writes Long values. */
public final class LongTypeAdapter extends TypeAdapter<Number> {
  @Override public Number read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }

    try {
      // A value that is not an exact long, such as 2.5, throws NumberFormatException, which
      // becomes JsonSyntaxException.
      return reader.nextLong();
    } catch (NumberFormatException e) {
      throw new JsonSyntaxException(e);
    }
  }

  @Override public void write(JsonWriter writer, Number value) throws IOException {
    writer.value(value);
  }
}
