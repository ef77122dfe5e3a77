/*
 * Maps enum constants to JSON strings and back, using the SerializedName value when a constant
 * carries one and its declared name otherwise. Both maps are filled once in the constructor and
 * only read afterwards.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/** Type adapter that reads and writes Enums. */
public final class EnumTypeAdapter<T extends Enum<T>> extends TypeAdapter<T> {
  /**
   * If two constants share a serialized name, the later constant overwrites the earlier one here.
   */
  private final Map<String, T> nameToConstant = new HashMap<String, T>();
  private final Map<T, String> constantToName = new HashMap<T, String>();

  public EnumTypeAdapter(Class<T> classOfT) {
    try {
      for (T constant : classOfT.getEnumConstants()) {
        String name = constant.name();
        // Each enum constant is a public field named after itself, so this lookup finds its
        // annotation.
        SerializedName annotation = classOfT.getField(name).getAnnotation(SerializedName.class);
        if (annotation != null) {
          name = annotation.value();
        }
        nameToConstant.put(name, constant);
        constantToName.put(constant, name);
      }
    } catch (NoSuchFieldException e) {
      // Reached only if a constant has no field of its own name, which enum constants always have.
      throw new AssertionError();
    }
  }

  @Override public T read(JsonReader reader) throws IOException {
    if (reader.peek() == JsonToken.NULL) {
      reader.nextNull();
      return null;
    }
    // An unknown string returns null from the map lookup rather than throwing.
    return nameToConstant.get(reader.nextString());
  }

  @Override public void write(JsonWriter writer, T value) throws IOException {
    writer.value(value == null ? null : constantToName.get(value));
  }
}
