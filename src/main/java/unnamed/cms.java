package unnamed;

/**
 * A dependency of the verified-call components, given by the app component's bV(). No caller here reads its members.
 */
public final class cms {}
