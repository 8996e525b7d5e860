package unnamed;

import android.net.Uri;

/** Ignores any input and simply returns a {@code null}. */
final class IgnoreResultFunction implements rvx {
  static final rvx INSTANCE = new IgnoreResultFunction();

  private IgnoreResultFunction() {}

  @Override
  public Object a(Object input) {
    Uri uri = (Uri) input;
    return null;
  }
}
