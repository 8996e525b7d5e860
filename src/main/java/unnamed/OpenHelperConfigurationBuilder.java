package unnamed;

import android.content.Context;

/** Stand-in for the builder of an {@link OpenHelperConfiguration}: name {@link #b} and callback {@link #c}. */
public final class OpenHelperConfigurationBuilder {
  private final Context context;
  public String b;
  public RoomOpenHelper c;

  OpenHelperConfigurationBuilder(Context context) {
    this.context = context;
  }

  /** Builds; the callback is required. */
  public OpenHelperConfiguration a() {
    if (c == null) {
      throw new IllegalArgumentException("Must set a callback to create the configuration.");
    }
    return new OpenHelperConfiguration(context, b, c);
  }
}
