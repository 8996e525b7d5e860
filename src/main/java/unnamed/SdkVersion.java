package unnamed;

import android.os.Build;

/** The device's SDK level. */
public final class SdkVersion {
  public static final int current = Build.VERSION.SDK_INT;

  private SdkVersion() {}
}
