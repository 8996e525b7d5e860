package unnamed;

/**
 * Another name of what the voicemail status store's migration reads; the app component's {@code bL()}
 * gives the full one, {@link VoicemailStatusQuery}.
 */
public final class iqo {}
