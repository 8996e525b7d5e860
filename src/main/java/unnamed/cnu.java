package unnamed;

/**
 * A dependency of the verified-call components, given by the app component's bX(). No caller here reads its members.
 */
public final class cnu {}
