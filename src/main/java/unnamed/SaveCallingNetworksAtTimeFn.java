/*
 * A save step that stores the features it receives under a creation time fixed at construction,
 * through the CallingNetworksImpl's storage, instead of reading the time from a Call.
 */
package unnamed;

final class SaveCallingNetworksAtTimeFn implements AsyncFunction<CallingNetworkFeatures, Void> {
  private final CallingNetworksImpl networks;
  private final long creationTimeMillis;

  public SaveCallingNetworksAtTimeFn(CallingNetworksImpl networks, long creationTimeMillis) {
    this.networks = networks;
    this.creationTimeMillis = creationTimeMillis;
  }

  @Override
  public ListenableFuture<Void> apply(CallingNetworkFeatures t) {
    CallingNetworksImpl networks = this.networks;
    long creationTimeMillis = this.creationTimeMillis;
    return networks.storage.addCallingNetworks(creationTimeMillis, t);
  }
}
