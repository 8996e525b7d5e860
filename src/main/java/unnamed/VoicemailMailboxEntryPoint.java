package unnamed;

/** Entry point of the voicemail mailbox code into the application component. */
public interface VoicemailMailboxEntryPoint {}
