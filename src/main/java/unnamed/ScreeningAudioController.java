package unnamed;

/** Controls the audio of a screened call; no members are asked of it here. */
public class ScreeningAudioController {}
