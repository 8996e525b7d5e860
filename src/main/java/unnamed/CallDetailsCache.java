package unnamed;

/**
 * The in-call component's cache of call details. Nothing here reads through it, so it declares
 * no members.
 */
public interface CallDetailsCache {
}
