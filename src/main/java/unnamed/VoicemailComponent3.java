package unnamed;

/** The part of the application component that the voicemail code reaches. */
public interface VoicemailComponent3 {}
