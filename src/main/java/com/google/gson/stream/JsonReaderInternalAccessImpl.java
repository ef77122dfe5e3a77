/*
 * Lets internal code reread an object member name as a string value. A JsonTreeReader does this
 * itself; a streaming reader instead has its cached peek code swapped for another one. Any other
 * peeked token raises an IllegalStateException that names the actual token and the line and
 * column.
 */
package com.google.gson.stream;

import com.google.gson.internal.JsonReaderInternalAccess;
import com.google.gson.internal.bind.JsonTreeReader;

import java.io.IOException;

public final class JsonReaderInternalAccessImpl extends JsonReaderInternalAccess {
  @Override public void promoteNameToValue(JsonReader reader) throws IOException {
    if (reader instanceof JsonTreeReader) {
      ((JsonTreeReader)reader).promoteNameToValue();
    } else {
      // Turn a peeked name token into the matching string value token
      int p = reader.peeked;
      // A cached peek of 0 is filled by doPeek first, so the checks below work even when nothing
      // has been peeked yet.
      if (p == 0) {
        p = reader.doPeek();
      }
      if (p == 13) {
        reader.peeked = 9;
      } else if (p == 12) {
        reader.peeked = 8;
      } else if (p == 14) {
        reader.peeked = 10;
      } else {
        throw new IllegalStateException("Expected a name but was " + reader.peek()
            + "  at line " + reader.getLineNumber() + " column " + reader.getColumnNumber());
      }
    }
  }
}
