package unnamed;

import android.content.Context;

/** Makes file locations inside the app's private files. */
public final class qak {
  private qak() {}

  /** A builder of a file location for this app. */
  public static qaj a(Context context) {
    return new qaj(context);
  }
}
