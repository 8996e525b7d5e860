/*
 * Lazy whose get asks the PackageManager whether the "com.motorola.hardware.cli" system feature
 * exists and returns the answer as a boxed Boolean.
 */
package unnamed;

import android.content.pm.PackageManager;

final class CliSystemFeatureSupplier implements Lazy {
  @Override
  public final Object get() {
    return packageManager.hasSystemFeature("com.motorola.hardware.cli");
  }
  private final PackageManager packageManager;
  public CliSystemFeatureSupplier(PackageManager packageManager) { this.packageManager = packageManager; }
}
