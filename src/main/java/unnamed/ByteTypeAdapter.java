/*
 * Reads a JSON number as a Byte and maps JSON null to null. Writing passes the Number straight to
 * the writer.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Type adapter that reads and writes Byte values. */
public final class ByteTypeAdapter extends TypeAdapter<Number> {
  @Override public Number read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }

    try {
      int intValue = reader.nextInt();
      // The narrowing cast keeps only the low 8 bits, so 300 comes back as 44 (300 - 256).
      return (byte) intValue;
    } catch (NumberFormatException e) {
      // Non-integer input such as 1.5 surfaces as a Gson syntax error.
      throw new JsonSyntaxException(e);
    }
  }

  @Override public void write(JsonWriter writer, Number value) throws IOException {
    writer.value(value);
  }
}
