package unnamed;

public final class PromoDataHolder {
  public final qdl promoSource;

  public PromoDataHolder(qdl promoSource) {
    this.promoSource = promoSource;
  }
}
