package unnamed;

/** One showing of a feature highlight promo: what is shown, its logger, fragment and controller. */
public final class PromoSession {
  public final PromoContext promoContext;
  public final LoggerBridge loggerBridge;
  public FeatureHighlightPromoFragment fragment;
  public PulseController pulseController;

  public PromoSession(PromoContext promoContext, LoggerBridge loggerBridge) {
    this.promoContext = promoContext;
    this.loggerBridge = loggerBridge;
  }
}
