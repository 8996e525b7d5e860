package unnamed;

/** Entry point of the voicemail imap code into the application component. */
public interface VoicemailImapEntryPoint {}
