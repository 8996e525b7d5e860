package unnamed;

/**
 * The client that the verified-call registration channel (csq) is built on, given by the app component's bZ(). No caller here reads its members.
 */
public final class cgg {}
