package unnamed;

/** What the dialer component gives for voicemail; nothing asks it for a member here. */
public interface VoicemailProvider {}
