package unnamed;

/** The networks a call used: LTE, Wi-Fi, and the HD+ voice network. */
public final class CallingNetworksFeatures {
  public final boolean lte;
  public final boolean wifi;
  public final boolean hdPlus;

  public CallingNetworksFeatures(boolean lte, boolean wifi, boolean hdPlus) {
    this.lte = lte;
    this.wifi = wifi;
    this.hdPlus = hdPlus;
  }
}
