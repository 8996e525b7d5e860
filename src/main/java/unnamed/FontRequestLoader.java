package unnamed;

import android.content.Context;
import android.graphics.Typeface;

/**
 * Stand-in for fetching a downloadable font from a font provider. No font provider is on the
 * device, so every request fails: the callback hears that the provider was not found and no
 * typeface is given.
 */
public final class FontRequestLoader {
  /** The failure reason of a request whose font provider is not installed. */
  public static final int FAIL_REASON_PROVIDER_NOT_FOUND = -1;

  private FontRequestLoader() {}

  public static Typeface requestFont(
      Context context,
      Payload request,
      FontLoadCallback callback,
      boolean isBlockingFetch,
      int timeout,
      int style) {
    callback.postFailure(FAIL_REASON_PROVIDER_NOT_FOUND);
    return null;
  }
}
