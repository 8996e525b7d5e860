package unnamed;

import java.util.Optional;
import java.util.concurrent.Callable;

/** A callable to combine future results. */
final class CallButtonPropertiesCallable implements Callable {

  private final sss rttFuture;
  private final sss businessInfoFuture;
  private final sss wifiIconsFuture;

  public CallButtonPropertiesCallable(sss rttFuture, sss businessInfoFuture, sss wifiIconsFuture) {
    this.rttFuture = rttFuture;
    this.businessInfoFuture = businessInfoFuture;
    this.wifiIconsFuture = wifiIconsFuture;
  }

  /**
   * Runs once the three futures are done and builds the properties from their results. The casts
   * fix what each future must hold: Boolean, Optional and config.
   */
  @Override
  public final Object call() {
    sgq log = CallButtonPropertiesLoader.logger.d();
    log.X(
        "com/android/dialer/dialpadview/CallButtonPropertiesLoader",
        "lambda$load$1",
        82,
        "CallButtonPropertiesLoader.java");
    log.q("futures completed");
    // Unboxing throws if the RTT result is null.
    boolean showRttVisibleCallButton = (Boolean) ssn.t(rttFuture);
    Optional businessMessagingInfoHolder = (Optional) ssn.t(businessInfoFuture);
    WifiCallingIconsConfig wifiCallingIconsConfig = (WifiCallingIconsConfig) ssn.t(wifiIconsFuture);
    return new CallButtonProperties(
        showRttVisibleCallButton, businessMessagingInfoHolder, wifiCallingIconsConfig);
  }
}
