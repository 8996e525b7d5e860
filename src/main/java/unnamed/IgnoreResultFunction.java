package unnamed;

import android.net.Uri;

/** Ignores any input and simply returns a {@code null}. */
final class IgnoreResultFunction implements Function {
  static final Function INSTANCE = new IgnoreResultFunction();

  private IgnoreResultFunction() {}

  @Override
  public Object apply(Object input) {
    Uri uri = (Uri) input;
    return null;
  }
}
