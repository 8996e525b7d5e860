package unnamed;

/**
 * The voicemail status source the legacy voicemail call log's component offers; nothing asks it for
 * a member here (the fragment reads the status table through {@link VoicemailStatusMonitor}).
 */
public interface VoicemailStatusSource {}
