package unnamed;

/**
 * A dependency of the verified-call components, given by the app component's aV(). No caller here reads its members.
 */
public final class cka {}
