package unnamed;

/** The verified-calls setting as the settings screen shows it. */
public final class ApostilleState {
  /** Whether verified calls are on. */
  public final boolean enabled;
  /** Whether turning them on first needs the user's consent. */
  public final boolean consentRequired;
  /** The preference summary. */
  public final CharSequence summary;

  public ApostilleState(boolean enabled, boolean consentRequired, CharSequence summary) {
    this.enabled = enabled;
    this.consentRequired = consentRequired;
    this.summary = summary;
  }
}
