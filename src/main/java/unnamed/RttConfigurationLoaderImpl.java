/*
 * Produces the RTT configuration as a future. It chooses GoogleRttSupportCallable or
 * NonGoogleRttSupportCallable by whether Build.MANUFACTURER matches, then runs the chosen check on
 * the injected executor. Its Boolean result goes to RttCacheFallbackFn through an asynchronous
 * transform on the same executor. Both callables read this class's public context field and static
 * logger.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

public final class RttConfigurationLoaderImpl implements RttConfigurationSupplier {

  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/rtt/settings/impl/configuration/RttConfigurationLoaderImpl");
  public final Context context;
  public final RttConfigurationDao gateway;
  private final ListeningExecutorService executor;

  public RttConfigurationLoaderImpl(
      Context context, RttConfigurationDao gateway, ListeningExecutorService executor) {
    this.context = context;
    this.gateway = gateway;
    this.executor = executor;
  }

  /**
   * The match is delegated to TextMatcher, and getConfiguration evaluates it twice: once for the
   * log and once for the branch.
   */
  private static boolean isGoogleDevice() {
    return TextMatcher.matches(Build.MANUFACTURER, "Google");
  }

  @Override
  public final ListenableFuture getConfiguration() {
    ListenableFuture isSupported;
    ((LogBuilder)
            logger
                .atInfo()
                .withInjectedLogSite(
                    "com/android/dialer/rtt/settings/impl/configuration/RttConfigurationLoaderImpl",
                    "isSupported",
                    64,
                    "RttConfigurationLoaderImpl.java"))
        .log("checking if rtt is supported, use google device configuration: %b", isGoogleDevice());
    if (isGoogleDevice()) {
      isSupported = executor.submit(Callables.wrapCallable(new GoogleRttSupportCallable(this)));
    } else {
      ((LogBuilder) logger.atInfo())
          .withInjectedLogSite(
              "com/android/dialer/rtt/settings/impl/configuration/RttConfigurationLoaderImpl",
              "isSupportedOnNonGoogleDevice",
              75,
              "RttConfigurationLoaderImpl.java")
          .log("checking if non google device is supported");
      isSupported = executor.submit(Callables.wrapCallable(new NonGoogleRttSupportCallable(this)));
    }
    // The Boolean support result feeds RttCacheFallbackFn, and that function's future becomes the
    // returned configuration.
    return FutureTransforms.transformAsync(isSupported, new RttCacheFallbackFn(this), executor);
  }
}
