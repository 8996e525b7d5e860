package unnamed;

/** The settings of the emergency voice assist, given to the emergency panel. */
public interface VoiceAssistConfig {}
