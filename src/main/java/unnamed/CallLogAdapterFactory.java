package unnamed;

/**
 * Makes the call log list's adapters for the voicemail fragment's component. Nothing here asks it
 * for one, so it declares no members.
 */
public interface CallLogAdapterFactory {
}
