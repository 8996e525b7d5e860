package unnamed;

import android.content.Context;

/**
 * Stand-in for the image-loading library's entry point (its "Glide" class): one instance per
 * process, and the request manager of a context. The app's generated module makes the request
 * managers ContactRequestManagers.
 */
public final class Glide {
  private static Glide instance;

  private Glide() {}

  static synchronized Glide get(Context context) {
    if (instance == null) {
      instance = new Glide();
    }
    return instance;
  }

  /** The request manager for loads started from the context. */
  public static ImageRequestManager d(Context context) {
    Context application = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    return new ContactRequestManager(get(application), new ImageRequestLifecycle(), new RequestManagerTreeNode(), context);
  }
}
