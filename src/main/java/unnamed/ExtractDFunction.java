package unnamed;

import java.util.function.Function;

/** The text (field d) of a transcript segment. */
final class ExtractDFunction implements Function<Object, String> {
  static final ExtractDFunction INSTANCE = new ExtractDFunction();

  private ExtractDFunction() {}

  @Override
  public final String apply(Object segment) {
    return ((SodaOptions) segment).languageTag;
  }
}
