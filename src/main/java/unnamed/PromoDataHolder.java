/*
 * Holds the ProtoStore that serves as the promo data source.
 */
package unnamed;

public final class PromoDataHolder {
  public final ProtoStore promoSource;

  public PromoDataHolder(ProtoStore promoSource) {
    this.promoSource = promoSource;
  }
}
