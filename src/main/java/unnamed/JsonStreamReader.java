package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;
import java.io.IOException;
import java.io.Reader;

/**
 * Stand-in for the JSON library's streaming reader, over the platform's reader: {@link #p} peeks
 * at the next token (numbered as {@link JsonTokenNames} names them), {@link #a}/{@link #b} enter and leave
 * an array, {@link #e} says whether the array has more, {@link #h}, {@link #m} and {@link #i}
 * read a string, a number and a boolean, and {@link #o} says where the reader is.
 */
public final class JsonStreamReader {
  private final JsonReader reader;
  private int depth;
  private int index;

  public JsonStreamReader(Reader in) {
    this.reader = new JsonReader(in);
  }

  /** The next token: 1 array start, 2 array end, 3 object start, 4 object end, 5 name, 6 string, 7 number, 8 boolean, 9 null, 10 end. */
  public int p() throws IOException {
    JsonToken token = reader.peek();
    return token.ordinal() + 1;
  }

  public void a() throws IOException {
    reader.beginArray();
    depth++;
    index = 0;
  }

  public void b() throws IOException {
    reader.endArray();
    depth--;
  }

  public boolean e() throws IOException {
    return reader.hasNext();
  }

  public String h() throws IOException {
    index++;
    return reader.nextString();
  }

  /** A number: a Long when it is whole, else a Double. */
  public Object m() throws IOException {
    index++;
    String text = reader.nextString();
    try {
      return Long.valueOf(text);
    } catch (NumberFormatException e) {
      return Double.valueOf(text);
    }
  }

  public boolean i() throws IOException {
    index++;
    return reader.nextBoolean();
  }

  /** Where the reader is: the array depth and the index of the next value there. */
  public String o() {
    return "$" + (depth > 0 ? "[" + index + "] at depth " + depth : "");
  }
}
