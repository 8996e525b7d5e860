package unnamed;

/**
 * The debug logger that the spam services are handed; nothing here asks anything of it yet, so it
 * has no members.
 */
public class DebugLogger {}
