/*
 * Unwraps an Optional holding a String and parses it into a Uri; an empty Optional makes get throw
 * NoSuchElementException.
 */
package unnamed;

import android.net.Uri;

import java.util.Optional;
import java.util.function.Function;

final class ParseStringUriFunction implements Function {
  static final Function INSTANCE = new ParseStringUriFunction();

  private ParseStringUriFunction() {
  }

  @Override
  public final Object apply(Object input) {
    return Uri.parse((String) ((Optional) input).get());
  }
}
