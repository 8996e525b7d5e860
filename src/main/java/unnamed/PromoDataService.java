package unnamed;

/** The voicemail tab's promo data: which promo to show for an account, and the user's answers. */
public interface PromoDataService {}
