/*
 * The last step of CallingNetworksImpl.sendFeedback: it passes the features it receives to
 * CallingNetworksStorage.addCallingNetworks, keyed by the call's creation time, which is read when
 * the step runs.
 */
package unnamed;

import android.telecom.Call;

final class SaveCallingNetworksFn implements AsyncFunction<CallingNetworkFeatures, Void> {
  private final CallingNetworksImpl networks;
  private final Call call;

  public SaveCallingNetworksFn(CallingNetworksImpl networks, Call call) {
    this.networks = networks;
    this.call = call;
  }

  @Override
  public ListenableFuture<Void> apply(CallingNetworkFeatures t) {
    CallingNetworksImpl networks = this.networks;
    Call call = this.call;
    return networks.storage.addCallingNetworks(call.getDetails().getCreationTimeMillis(), t);
  }
}
