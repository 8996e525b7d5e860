package unnamed;

import android.content.Context;

/**
 * Stand-in for the image-loading library's entry point (its "Glide" class): one instance per
 * process, and the request manager of a context. The app's generated module makes the request
 * managers ContactRequestManagers.
 */
public final class lcn {
  private static lcn instance;

  private lcn() {}

  static synchronized lcn get(Context context) {
    if (instance == null) {
      instance = new lcn();
    }
    return instance;
  }

  /** The request manager for loads started from the context. */
  public static ldh d(Context context) {
    Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    return new ContactRequestManager(get(application), new lql(), new lqt(), context);
  }
}
