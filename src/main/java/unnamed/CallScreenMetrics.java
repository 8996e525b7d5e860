package unnamed;

/**
 * The call screen's metrics entry point of the application component. No code here reads through
 * it, so it declares no members.
 */
public interface CallScreenMetrics {
}
