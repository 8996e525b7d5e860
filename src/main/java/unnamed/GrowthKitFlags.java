package unnamed;

import android.app.Application;

/** The growth kit's flags, at their defaults since no flag server is read, and its process name. */
public final class GrowthKitFlags {
  public static final BindingProvider<Values> flagsSupplier = Values::new;

  private GrowthKitFlags() {}

  /** Whether promotions are fetched over the plain HTTP client; off. */
  public static boolean useGnpHttpClient() {
    return false;
  }

  /** Whether a package name is configured in place of the process's own; none is. */
  public static boolean hasPackageNameOverride() {
    return !flagsSupplier.a().packageNameOverride().isEmpty();
  }

  /** The name of the process this runs in, such as "com.example.app:remote". */
  public static String processName() {
    return Application.getProcessName();
  }

  /** The flag values. */
  public static final class Values {
    public final String packageNameOverride() {
      return "";
    }
  }
}
