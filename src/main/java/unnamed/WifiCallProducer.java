/*
 * Produces a Boolean that tells whether the call's current details have PROPERTY_WIFI, read once
 * when the producer runs.
 */
package unnamed;

import android.telecom.Call;

/** Returns whether the call has the Wi-Fi property. */
public final class WifiCallProducer extends AbstractProducer {

  private final tyk inputProvider;

  public WifiCallProducer(
      BindingProvider executorSelector, BindingProvider executor, tyk inputProvider) {
    super(executor, LogTags.forClass(WifiCallProducer.class), executorSelector);
    this.inputProvider = Producers.c(inputProvider);
  }

  @Override
  protected ListenableFuture b() {
    return inputProvider.d();
  }

  @Override
  public ListenableFuture c(Object input) {
    Call call = (Call) input;
    // Unlike LteCallTracker's wifiCall flag, this value does not require the call to be active and
    // is not sticky.
    return Futures.immediateFuture(call.getDetails().hasProperty(Call.Details.PROPERTY_WIFI));
  }
}
