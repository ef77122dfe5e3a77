/*
 * Reads a JSON number as a Float and maps JSON null to null. Writing passes the Number straight
 * through.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** Type adapter that reads and writes Float values. */
public final class FloatTypeAdapter extends TypeAdapter<Number> {
  @Override public Number read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }
    // Narrowing the double to float drops precision, and values beyond float range become
    // infinity.
    return (float) reader.nextDouble();
  }

  @Override public void write(JsonWriter writer, Number value) throws IOException {
    writer.value(value);
  }
}
