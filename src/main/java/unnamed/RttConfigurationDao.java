/*
 * Reads, writes and defaults the RTT configuration stored in the secure setting
 * dialer_rtt_configuration. getRttConfiguration runs a chain on the executor: read the integer,
 * map it with RttConfiguration.fromValue, then let RttConfigurationLoadFn resolve null or
 * UNSPECIFIED. setRttConfiguration writes on the executor and refreshes the cache.
 * getDefaultRttConfiguration picks a carrier-based default from the SIM operator code.
 */
package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

public final class RttConfigurationDao {
  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/rtt/settings/impl/configuration/RttConfigurationDao");

  public final Context context;
  public final RttConfigurationCache cache;
  public final ListeningExecutorService executor;

  public RttConfigurationDao(
      Context context, RttConfigurationCache cache, ListeningExecutorService executor) {
    super();
    this.context = context;
    this.cache = cache;
    this.executor = executor;
  }

  public final ListenableFuture getRttConfiguration() {
    ListeningExecutorService executor = this.executor;

    // The settings read runs on the executor, not the caller's thread; a missing setting yields 0,
    // which maps to UNSPECIFIED.
    ListenableFuture configIntFuture = executor.submit(Callables.wrapCallable(new RttConfigurationReader(this)));

    ListenableFuture configFuture =
        FutureTransforms.transform(
            configIntFuture,
            new Function() {
              @Override
              public Object apply(Object input) {
                int value = (int) input;
                return RttConfiguration.fromValue(value);
              }
            },
            executor);

    ListenableFuture onLoadFuture =
        FutureTransforms.transformAsync(configFuture, new RttConfigurationLoadFn(this), executor);
    return onLoadFuture;
  }

  /**
   * The returned future completes with null after the write and the cache refresh, or fails when
   * the writer throws IOException.
   */
  public final ListenableFuture setRttConfiguration(RttConfiguration configuration) {
    RttConfigurationWriter writer = new RttConfigurationWriter(this, configuration);
    return executor.submit(Callables.wrapCallable(writer));
  }

  public final RttConfiguration getDefaultRttConfiguration() {
    // Holds the SIM operator code from getSimOperator, which is then checked against both carrier
    // sets.
    String simCountryIso = context.getSystemService(TelephonyManager.class).getSimOperator();
    boolean isCarrierSupportRtt = CarrierConstants.ATT_CARRIER_MCCMNCS.contains(simCountryIso)
        || CarrierConstants.SPRINT_CARRIER_MCCMNCS.contains(simCountryIso);
    logger
        .atInfo()
        .X("com/android/dialer/rtt/settings/impl/configuration/RttConfigurationDao",
            "getDefaultRttConfiguration", 131, "RttConfigurationDao.java")
        .log("Carrier is AT&T or Sprint: %b", isCarrierSupportRtt);

    // Example: an operator code of 310120 is in the second set, so the default is
    // VISIBLE_DURING_CALL; a code in neither set gives NOT_VISIBLE.
    return isCarrierSupportRtt
        ? RttConfiguration.VISIBLE_DURING_CALL
        : RttConfiguration.NOT_VISIBLE;
  }
}
