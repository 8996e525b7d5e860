package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Splits text on a separator, optionally trimming the parts and leaving out empty ones. */
public final class Splitter {

  private final String separator;
  private final boolean trimResults;
  private final boolean omitEmptyStrings;

  private Splitter(String separator, boolean trimResults, boolean omitEmptyStrings) {
    this.separator = separator;
    this.trimResults = trimResults;
    this.omitEmptyStrings = omitEmptyStrings;
  }

  public static Splitter on(char separator) {
    return on(String.valueOf(separator));
  }

  public static Splitter on(String separator) {
    Preconditions.checkArgument(!separator.isEmpty(), "The separator may not be the empty string.");
    return new Splitter(separator, false, false);
  }

  /** Returns a splitter like this one that trims whitespace from each part. */
  public Splitter trimResults() {
    return new Splitter(separator, true, omitEmptyStrings);
  }

  /** Returns a splitter like this one that leaves out empty parts. */
  public Splitter omitEmptyStrings() {
    return new Splitter(separator, trimResults, true);
  }

  public Iterable<String> split(CharSequence text) {
    return splitToList(text);
  }

  /** Returns the parts in order, as an unmodifiable list. */
  public List<String> splitToList(CharSequence text) {
    String whole = text.toString();
    List<String> parts = new ArrayList<>();
    int start = 0;
    while (true) {
      int end = whole.indexOf(separator, start);
      String part = whole.substring(start, end < 0 ? whole.length() : end);
      if (trimResults) {
        part = part.trim();
      }
      if (!omitEmptyStrings || !part.isEmpty()) {
        parts.add(part);
      }
      if (end < 0) {
        return Collections.unmodifiableList(parts);
      }
      start = end + separator.length();
    }
  }

  /** {@link #splitToList} under the name that some callers use. */
  public List<String> h(CharSequence text) {
    return splitToList(text);
  }
}
