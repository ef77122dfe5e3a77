package unnamed;

import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.stream.JsonReader;

import java.io.IOException;

public final class JsonReaderInternalAccessImpl extends JsonReaderInternalAccess {
  @Override public void promoteNameToValue(JsonReader reader) throws IOException {
    // A tree reader does its own promotion; the branch below applies only to the streaming reader.
    if (reader instanceof JsonTreeReader) {
      ((JsonTreeReader)reader).promoteNameToValue();
    } else {
      // Turn a peeked name token into the matching string value token
      int p = JsonReader.a(reader);
      if (p == 0) {
        p = JsonReader.b(reader);
      }
      if (p == 13) {
        JsonReader.a(reader, 9);
      } else if (p == 12) {
        JsonReader.a(reader, 8);
      } else if (p == 14) {
        JsonReader.a(reader, 10);
      } else {
        // Only a pending name can be promoted. Any other pending token fails, and the message
        // reports its line and column.
        throw new IllegalStateException("Expected a name but was " + reader.peek()
            + "  at line " + JsonReader.c(reader) + " column " + JsonReader.d(reader));
      }
    }
  }
}
