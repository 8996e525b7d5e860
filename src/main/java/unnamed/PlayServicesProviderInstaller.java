package unnamed;

import android.content.Context;

/**
 * Stand-in for Play services' security provider installer. Without Play services there is no
 * newer provider to install, and the platform's own security provider stays in use, so a() has
 * nothing to do and returns normally.
 */
public final class PlayServicesProviderInstaller {
  private PlayServicesProviderInstaller() {}

  public static void a(Context context) throws PlayServicesRepairableException, PlayServicesNotAvailableException {}
}
