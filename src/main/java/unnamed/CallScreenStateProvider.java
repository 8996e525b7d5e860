package unnamed;

/**
 * A binding of the call screen and call log components that the code here only hands on; nothing
 * here calls through it, so it declares no members.
 */
public interface CallScreenStateProvider {
}
