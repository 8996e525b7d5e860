package unnamed;

/**
 * Helps the in-call notification manager show a call. The manager only keeps it, so it declares
 * no members.
 */
public interface CallDisplayHelper {
}
