package unnamed;

/** The database of the voicemail tab, handed out by its fragment component. */
public interface VoicemailDatabase {}
