package unnamed;

/** A promo's style cannot be applied: a color is out of range or the theme has no style. */
public class PromoStyleException extends Exception {
  public PromoStyleException(String message) {
    super(message);
  }
}
