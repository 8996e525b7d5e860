package unnamed;

import java.util.Iterator;

/** Joins the text of elements with a separator. */
public final class Joiner {

  private final String separator;

  private Joiner(String separator) {
    this.separator = separator;
  }

  /** Returns a joiner with {@code separator} between elements. */
  public static Joiner c(char separator) {
    return new Joiner(String.valueOf(separator));
  }

  /** Returns a joiner with {@code separator} between elements. */
  public static Joiner b(String separator) {
    return new Joiner(separator);
  }

  /** Returns the elements' toString()s with the separator between them. */
  public String d(Iterable<?> elements) {
    StringBuilder text = new StringBuilder();
    Iterator<?> iterator = elements.iterator();
    while (iterator.hasNext()) {
      text.append(iterator.next());
      if (iterator.hasNext()) {
        text.append(separator);
      }
    }
    return text.toString();
  }
}
