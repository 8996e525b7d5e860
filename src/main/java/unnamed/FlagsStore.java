package unnamed;

import android.content.SharedPreferences;

/**
 * The app's flag values as committed from the flag service into shared preferences. With no flag
 * service on the device there is never a newer snapshot, so a commit changes nothing.
 */
public final class FlagsStore implements FlagsProvider {
  private final Object client;
  private final SharedPreferences preferences;

  public FlagsStore(Object client, SharedPreferences preferences) {
    this.client = client;
    this.preferences = preferences;
  }

  /** Commits the newest snapshot; the future says whether any flag changed. */
  @Override
  public final ListenableFuture commitFlags() {
    return Futures.immediateFuture(false);
  }
}
