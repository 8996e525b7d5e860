package unnamed;

/** The status promo source: an account's voicemail status, transformed on the executor. */
public final class DefaultPromoConfigImpl implements DefaultPromoConfig {
  public final VoicemailStatusDataService statusSource;
  public final ListeningExecutorService executor;

  public DefaultPromoConfigImpl(
      VoicemailStatusDataService statusSource, ListeningExecutorService executor) {
    this.statusSource = statusSource;
    this.executor = executor;
  }
}
