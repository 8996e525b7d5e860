/*
 * Turns an optional PersistableBundle into the flag that decides whether the Wi-Fi icon appears in
 * the in-call notification. b waits on the single bundle source, and c returns the flag as an
 * already-completed future.
 */
package unnamed;

import android.os.Build;
import android.os.PersistableBundle;

import java.util.Optional;

/**
 * Reads the boolean controlling the display of the Wi-Fi icon in the in-call notification,
 * defaulting to true.
 */
public final class WifiIconFlagProvider extends AbstractProducer {

  private final tyk bundleSource;

  public WifiIconFlagProvider(
      BindingProvider context,
      BindingProvider executorProvider,
      tyk bundleProvider) {
    super(executorProvider, LogTags.forClass(WifiIconFlagProvider.class), context);
    bundleSource = Producers.c(bundleProvider);
  }

  @Override
  protected ListenableFuture b() {
    // With one source there is nothing to combine, so c receives the bundle's Optional directly
    // rather than a list.
    return bundleSource.d();
  }

  @Override
  public ListenableFuture c(Object inputs) {
    Optional bundles = (Optional) inputs;
    // The result is true below API 26, when no bundle is present, or when the bundle lacks
    // display_in_call_notification_wifi_icon_bool; only an explicit false in the bundle hides the
    // icon.
    return Futures.immediateFuture(
        Build.VERSION.SDK_INT >= 26 && bundles.isPresent()
            ? ((PersistableBundle) bundles.get())
                .getBoolean("display_in_call_notification_wifi_icon_bool", true)
            : true);
  }
}
