package unnamed;

/**
 * The call screening settings as the caller action preferences see them: what happens to calls
 * from each kind of caller (spam, possibly faked, first-time, private), kept in the screening
 * settings message that automatic screening reads ({@link RevelioSettingsLoader}'s store,
 * "revelio_settings.pb"). {@link #ENABLED_KEY} names the preference that tells whether caller ID
 * and spam protection is on.
 */
public final class CallerIdAndSpamSettingsStore {
  static final String ENABLED_KEY = "caller_id_and_spam_enabled";

  /** The screening settings message; an update runs its function over the stored settings. */
  public final ProtoStore dataStore;

  public CallerIdAndSpamSettingsStore(ProtoStore dataStore) {
    this.dataStore = dataStore;
  }

  public ListenableFuture getSettings() {
    return dataStore.read();
  }

  /** The caller type chosen for spam callers. */
  public ListenableFuture getSpamAction() {
    return Futures.transform(getSettings(),
        settings -> CallerType.forNumber(((RevelioSettings) settings).spamCallerType), DirectExecutor.INSTANCE);
  }
}
