package unnamed;

/** Asks the video calling app to show its promotion, from the named screen element. */
public final class DuoPromoRequest {
  public boolean promo;
  public String elementName;
}
