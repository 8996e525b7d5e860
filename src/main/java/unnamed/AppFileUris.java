package unnamed;

import android.content.Context;

/** Makes file locations inside the app's private files. */
public final class AppFileUris {
  private AppFileUris() {}

  /** A builder of a file location for this app. */
  public static AppFileUriBuilder a(Context context) {
    return new AppFileUriBuilder(context);
  }
}
