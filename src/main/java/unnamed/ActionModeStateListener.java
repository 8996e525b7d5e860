package unnamed;

/**
 * Implemented by the host of the voicemail call log, which the call log adapter tells about its
 * selection action mode.
 */
public interface ActionModeStateListener extends SelectionActionCallback {}
