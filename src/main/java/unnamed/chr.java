package unnamed;

/**
 * A dependency of the verified-call registration worker (csn), given by the app component's io(). No caller here reads its members.
 */
public final class chr {}
