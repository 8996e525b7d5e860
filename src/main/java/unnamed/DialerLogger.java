package unnamed;

/**
 * The type of the logger that the application component gives for the persistent log ({@link
 * PersistentLogComponent#getDialerLogger}). Nothing in this build shows its members.
 */
public final class DialerLogger {}
