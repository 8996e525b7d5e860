package unnamed;

import android.telecom.Call;

/** Returns whether the call has the Wi-Fi property. */
public final class WifiCallProducer extends tyu {

  private final tyk inputProvider;

  public WifiCallProducer(
      uzm executorSelector, uzm executor, tyk inputProvider) {
    super(executor, tzj.a(WifiCallProducer.class), executorSelector);
    this.inputProvider = tzc.c(inputProvider);
  }

  @Override
  protected sss b() {
    return inputProvider.d();
  }

  @Override
  public sss c(Object input) {
    Call call = (Call) input;
    // True whenever PROPERTY_WIFI is set, in any call state; LteCallTracker also requires the call
    // to be ACTIVE.
    return ssn.c(call.getDetails().hasProperty(Call.Details.PROPERTY_WIFI));
  }
}
