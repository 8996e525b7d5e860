package unnamed;

/** Entry point of the voicemail donation code into the application component. */
public interface VoicemailDonationEntryPoint {}
