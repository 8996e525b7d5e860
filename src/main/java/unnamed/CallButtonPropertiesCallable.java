/*
 * Merges three completed futures into one CallButtonProperties: a Boolean for the RTT button, an
 * Optional holder and a WifiCallingIconsConfig. It logs through the loader's logger before reading
 * the futures.
 */
package unnamed;

import java.util.Optional;
import java.util.concurrent.Callable;

/** A callable to combine future results. */
final class CallButtonPropertiesCallable implements Callable {

  private final ListenableFuture rttFuture;
  private final ListenableFuture businessInfoFuture;
  private final ListenableFuture wifiIconsFuture;

  public CallButtonPropertiesCallable(ListenableFuture rttFuture, ListenableFuture businessInfoFuture, ListenableFuture wifiIconsFuture) {
    this.rttFuture = rttFuture;
    this.businessInfoFuture = businessInfoFuture;
    this.wifiIconsFuture = wifiIconsFuture;
  }

  @Override
  public final Object call() {
    LogBuilder log = CallButtonPropertiesLoader.logger.atInfo();
    log.X(
        "com/android/dialer/dialpadview/CallButtonPropertiesLoader",
        "lambda$load$1",
        82,
        "CallButtonPropertiesLoader.java");
    log.q("futures completed");
    // getDone reads each future without waiting, so call must run only after all three futures
    // have completed; the casts fix the result type each future must carry.
    boolean showRttVisibleCallButton = (Boolean) Futures.getDone(rttFuture);
    Optional businessMessagingInfoHolder = (Optional) Futures.getDone(businessInfoFuture);
    WifiCallingIconsConfig wifiCallingIconsConfig = (WifiCallingIconsConfig) Futures.getDone(wifiIconsFuture);
    return new CallButtonProperties(
        showRttVisibleCallButton, businessMessagingInfoHolder, wifiCallingIconsConfig);
  }
}
