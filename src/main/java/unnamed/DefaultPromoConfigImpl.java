package unnamed;

/** The status promo source: an account's voicemail status, transformed on the executor. */
public final class DefaultPromoConfigImpl implements DefaultPromoConfig {
  public final VoicemailStatusDataService statusSource;
  public final ListeningExecutorService executor;
  /** What the status's error messages are made with. */
  public final VoicemailModule voicemailModule;

  public DefaultPromoConfigImpl(
      VoicemailStatusDataService statusSource, ListeningExecutorService executor) {
    this(statusSource, executor, VoicemailModule.DEFAULT);
  }

  public DefaultPromoConfigImpl(
      VoicemailStatusDataService statusSource,
      ListeningExecutorService executor,
      VoicemailModule voicemailModule) {
    this.statusSource = statusSource;
    this.executor = executor;
    this.voicemailModule = voicemailModule;
  }
}
