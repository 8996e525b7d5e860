package unnamed;

import android.content.Context;
import android.util.TypedValue;

/** The app colors the help screen is themed with. */
public final class HelpOptionsUtil {
  private HelpOptionsUtil() {}

  /** The context theme's primary color. */
  public static int fromContext(Context context) {
    TypedValue value = new TypedValue();
    context.getTheme().resolveAttribute(android.R.attr.colorPrimary, value, true);
    return value.data;
  }
}
