package unnamed;

/** Hears the actions of a voicemail error alert; the alert is given one. */
public interface VoicemailAlertListener {}
