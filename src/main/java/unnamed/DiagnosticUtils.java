/*
 * Helpers for diagnostic text: object labels, unwrapping of wrapper exceptions, a bounded cause
 * chain, and finding the block of indented at-lines in a text. findAtLine walks the text line by
 * line, using nextLineEnd for each line's end. copyAsset copies an asset to a file.
 */
package unnamed;

import android.content.res.AssetManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutionException;

public final class DiagnosticUtils {
  /**
   * Returns - for null; otherwise the Describable text or simple class name, then a colon and the
   * hash code, e.g. Foo:12345.
   */
  public static String describe(Object o) {
    if (o == null) {
      return "-";
    } else {
      String name;
      if (o instanceof Describable) {
        name = ((Describable)o).describe();
      } else {
        name = o.getClass().getSimpleName();
      }
      int hashCode = o.hashCode();
      return new StringBuilder(String.valueOf(name).length() + 12).append(name).append(
          ":").append(hashCode).toString();
    }
  }

  public static Throwable rootCause(Throwable t) {
    Throwable cause = t.getCause();
    if (cause == null) {
      return t;
    }

    Class<?> clazz = t.getClass();

    // Only these exact classes are unwrapped, not their subclasses, and recursion goes on through
    // nested wrappers.
    if (clazz.equals(ExecutionException.class) || clazz.equals(TimeoutException2.class)) {
      return rootCause(cause);
    }

    return t;
  }

  public static String causeChain(Throwable t, int depth) {
    String name = t.getClass().getName();
    String detail = t.getMessage();
    String message = new StringBuilder(String.valueOf(name).length() + 2 + String.valueOf(detail).length()).append(name).append(": ").append(detail).toString();

    Throwable cause = t.getCause();
    if (cause != null) {
      // Starting at depth 0, up to six throwables are printed as class name, colon and message; a
      // deeper cause is cut off with (...).
      if (depth >= 5) {
        return String.valueOf(message).concat("\n(...)");
      }
      String causeText = causeChain(cause, depth + 1);
      return new StringBuilder(message.length() + 12 + String.valueOf(causeText).length()).append(message).append("\nCaused by: ").append(causeText).toString();
    }

    return message;
  }

  /**
   * Returns the first run of consecutive lines that begin with whitespace, then at, then
   * whitespace: where the run starts and the end index of its last line. Returns null if no such
   * line exists.
   */
  static LineMatch findAtLine(String text, int start) {
    LineMatch result = null;
    int index;

    LineMatch fakeInitialLine;

    for (int atLineEnd = nextLineEnd(text, start); atLineEnd >= 0; atLineEnd = nextLineEnd(text, start)) {

      int lineEnd;
      if (atLineEnd >= text.length()) {
        lineEnd = text.length() - 1;
      } else {
        lineEnd = atLineEnd;
      }

      for (index = start; index <= lineEnd && Character.isWhitespace(text.charAt(index)); index++) ;
      // index > start demands leading whitespace, and index <= lineEnd - 2 keeps both following
      // characters in range. For X\n  at a\n  at b\nY the match starts at 2 and ends at 15, the
      // newline after at b.
      if (index > start && index <= lineEnd - 2 && text.charAt(index) == 'a' && text.charAt(index + 1) == 't' && Character.isWhitespace(text.charAt(index + 2))) {
        if (result == null) {
          fakeInitialLine = new LineMatch();
          fakeInitialLine.start = start;
          fakeInitialLine.text = text;
          result = fakeInitialLine;
        }
        result.end = atLineEnd;
      } else if (result != null) {
        break;
      }
      start = 1 + atLineEnd;
    }
    return result;
  }

  /**
   * Returns the next newline index at or after start, the last index when no newline remains, or
   * -1 once start reaches the end.
   */
  static int nextLineEnd(String text, int start) {
    int length = text.length();

    if (start >= length) {
      return -1;
    }

    int lineEnd = text.indexOf('\n', start);
    if (lineEnd == -1) {
      lineEnd = length - 1;
    }

    return lineEnd;
  }

  public static void copyAsset(AssetManager assetManager, String sourceAssetName, File dest)
      throws IOException {
    Closer closer = Closer.create();
    try {
      InputStream inputStream = closer.register(assetManager.open(sourceAssetName));
      OutputStream outputStream = closer.register(new BufferedOutputStream(new FileOutputStream(dest)));
      ByteStreams.copy(inputStream, outputStream);
    } catch (Throwable e) {
      throw closer.rethrow(e);
    } finally {
      closer.close();
    }
  }
}
