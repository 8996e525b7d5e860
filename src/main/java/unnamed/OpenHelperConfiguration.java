package unnamed;

import android.content.Context;

/**
 * Stand-in for the SQLite support library's open-helper configuration: the context, the database
 * name (null for an in-memory database) and the callback.
 */
public final class OpenHelperConfiguration {
  public final Context context;
  public final String name;
  public final RoomOpenHelper callback;

  OpenHelperConfiguration(Context context, String name, RoomOpenHelper callback) {
    this.context = context;
    this.name = name;
    this.callback = callback;
  }

  /** A builder for the context. */
  public static OpenHelperConfigurationBuilder a(Context context) {
    return new OpenHelperConfigurationBuilder(context);
  }
}
