/*
 * Reads a JSON number as a Short and maps JSON null to null. Writing passes the Number straight
 * through.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Type adapter that reads and writes Short values. */
public final class ShortTypeAdapter extends TypeAdapter<Number> {
  @Override public Number read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }

    try {
      int intValue = reader.nextInt();
      // The narrowing cast keeps only the low 16 bits, so 70000 comes back as 4464 (70000 -
      // 65536).
      return (short) intValue;
    } catch (NumberFormatException e) {
      // Non-integer input such as 2.5 surfaces as a Gson syntax error.
      throw new JsonSyntaxException(e);
    }
  }

  @Override public void write(JsonWriter writer, Number value) throws IOException {
    writer.value(value);
  }
}
