package unnamed;

/**
 * A binding of the call components that the code here only hands on (to the call announcer and
 * the in-call screen's peer); nothing here calls through it, so it declares no members.
 */
public interface CallStateProcessor {
}
