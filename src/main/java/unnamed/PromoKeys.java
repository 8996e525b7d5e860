package unnamed;

/** The keys under which promotions and their capping entries are stored. */
public final class PromoKeys {
  private PromoKeys() {}

  public static String typeEntryKey(TypeEntry entry) {
    return String.valueOf(entry.id);
  }

  public static String promoKey(Promotion promotion) {
    PromoIdentifier identifier =
        promotion.identifier != null ? promotion.identifier : PromoIdentifier.DEFAULT_INSTANCE;
    return String.valueOf(identifier.id);
  }
}
