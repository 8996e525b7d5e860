package unnamed;

/**
 * The source of the voicemail tab's status promo: the voicemail status of an account, which the
 * tab turns into the promo to show. {@link #DEFAULT} keys the promo source that has no account.
 */
public interface DefaultPromoConfig {
  /** The key of the promo source without an account. */
  String DEFAULT = "default_promo_config";
}
