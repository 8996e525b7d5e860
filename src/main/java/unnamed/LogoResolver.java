package unnamed;

import android.content.Context;

/** Gives the size, in pixels, that verified business logos are loaded at. */
public final class LogoResolver {
  private final Context context;

  public LogoResolver(Context context) {
    this.context = context;
  }

  /** The side of the square logo in pixels. */
  public int resolve() {
    return context.getResources().getDimensionPixelSize(R.dimen.verified_call_photo_size_large);
  }
}
