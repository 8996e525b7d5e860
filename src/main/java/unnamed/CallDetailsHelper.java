package unnamed;

/**
 * Helps the conversation history details screen with a call's details. The screen only keeps it,
 * so it declares no members.
 */
public interface CallDetailsHelper {
}
