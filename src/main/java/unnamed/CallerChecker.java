package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;

/** Tells whether an app calling into this one may: this app itself, or one signed like it. */
public final class CallerChecker {
  private static CallerChecker instance;
  private final Context context;

  private CallerChecker(Context context) {
    this.context = context;
  }

  public static synchronized CallerChecker getInstance(Context context) {
    if (instance == null) {
      instance = new CallerChecker(context.getApplicationContext() != null ? context.getApplicationContext() : context);
    }
    return instance;
  }

  public boolean isAllowed(int callerUid) {
    return callerUid == Process.myUid()
        || context.getPackageManager().checkSignatures(callerUid, Process.myUid())
            == PackageManager.SIGNATURE_MATCH;
  }
}
