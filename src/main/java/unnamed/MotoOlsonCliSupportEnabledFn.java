/*
 * Gate for CLI support that applies three checks in order. It requires SDK level 29 or higher,
 * then the flag from flagFn, then the "com.motorola.hardware.cli" system feature. The first
 * failing check logs its reason and returns false, so later checks are skipped.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;

/** {@link BubbleGate} to enable CLI support for the Moto Olson feature */
public final class MotoOlsonCliSupportEnabledFn implements BubbleGate {

  public MotoOlsonCliSupportEnabledFn(
      BindingProvider<Boolean> flagFn, PackageManager packageManager ) {
    this.flagFn = flagFn;
    // The memoized supplier queries the PackageManager only when isEnabled gets past the SDK and
    // flag checks.
    cliSystemFeature = Suppliers.memoize(new CliSystemFeatureSupplier(packageManager ));
  }

  @Override
  public boolean isEnabled() {
    if (Build.VERSION.SDK_INT < 29) {
      LOGGER.atInfo().log("unsupported SDK");
      return false;
    }

    if (!flagFn.a()) {
      LOGGER.atInfo().log("disabled by flag");
      return false;
    }

    // get returns an Object, so the cast unboxes the Boolean from CliSystemFeatureSupplier.
    if (!(Boolean) cliSystemFeature.get()) {
      LOGGER.atInfo().log("device has no CLI");
      return false;
    }

    return true;
  }

  private final BindingProvider<Boolean> flagFn;
  private final Lazy cliSystemFeature;

  private static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/olson/impl/MotoOlsonCliSupportEnabledFn");
}
