package unnamed;

/** Loads the voicemail accounts shown by the voicemail tab. */
public interface AccountDataService {}
