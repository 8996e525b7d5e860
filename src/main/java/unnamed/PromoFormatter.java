package unnamed;

/** Describes a promotion in one line, for debug logs. */
public final class PromoFormatter {
  private PromoFormatter() {}

  public static String describe(Promotion promotion) {
    return "Promotion{identifier=" + promotion.identifier + ", target=" + promotion.target + "}";
  }
}
