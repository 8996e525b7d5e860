package unnamed;

/**
 * The number of characters of a set of texts, counted only when it is shown (as a log argument):
 * its text is the count.
 */
final class TotalCharacterCount {
  private final Iterable<?> texts;

  TotalCharacterCount(Iterable<?> texts) {
    this.texts = texts;
  }

  long count() {
    long total = 0;
    for (Object text : texts) {
      total += String.valueOf(text).length();
    }
    return total;
  }

  @Override
  public String toString() {
    return Long.toString(count());
  }
}
