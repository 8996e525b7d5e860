/*
 * Reports whether the device has a connected active network, using the Android Context produced by
 * its single dependency; b() returns that dependency's future and c() does the check.
 */
package unnamed;

import android.content.Context;
import android.net.NetworkInfo;

public final class NetworkConnectedProducer extends AbstractProducer {
  private final tyk contextProvider;

  public NetworkConnectedProducer(
      BindingProvider uiFactory,
      BindingProvider executor,
      tyk contextProvider) {
    super(executor, LogTags.forClass(NetworkConnectedProducer.class), uiFactory);
    this.contextProvider = Producers.c(contextProvider);
  }

  @Override
  protected final ListenableFuture b() {
    return contextProvider.d();
  }

  @Override
  public final ListenableFuture c(Object input) {
    NetworkInfo networkInfo;

    try {
      // Without the network-state permission this call throws SecurityException; the catch logs a
      // warning and treats the network as absent instead of failing.
      networkInfo = NetworkUtil.getActiveNetworkInfo((Context) input);
    }

    catch (SecurityException e) {
      ((LogBuilder) VerificationProducerLog.LOGGER.atWarning())
          .withCause(e)
          .X(
              "com/android/dialer/businessvoice/verifiedcall/impl/production/VerificationProducerModule",
              "produceIsNetworkConnected",
              517,
              "VerificationProducerModule.java")
          .q("Missing ACCESS_NETWORK_STATE permission");
      networkInfo = null;
    }
    // A null NetworkInfo, including the one left by the caught exception, gives false; otherwise
    // isConnected decides.
    return Futures.immediateFuture(networkInfo != null && networkInfo.isConnected());
  }
}
