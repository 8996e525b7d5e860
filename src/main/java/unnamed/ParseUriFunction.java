/*
 * Takes a present Optional of String and returns Uri.parse of its value; an empty Optional throws
 * NoSuchElementException.
 */
package unnamed;

import android.net.Uri;

import java.util.Optional;
import java.util.function.Function;

final class ParseUriFunction implements Function {
  static final Function INSTANCE = new ParseUriFunction();

  private ParseUriFunction() {
  }

  @Override
  public final Object apply(Object input) {
    return Uri.parse((String) ((Optional) input).get());
  }
}
