package unnamed;

import android.content.Context;

/**
 * Stand-in for the SQLite support library's open-helper configuration: the context, the database
 * name (null for an in-memory database) and the callback.
 */
public final class amn {
  public final Context context;
  public final String name;
  public final aml callback;

  amn(Context context, String name, aml callback) {
    this.context = context;
    this.name = name;
    this.callback = callback;
  }

  /** A builder for the context. */
  public static amm a(Context context) {
    return new amm(context);
  }
}
