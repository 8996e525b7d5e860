package unnamed;

/** The video calling app's answer to an invite; nothing in it is read. */
public final class InviteResponse {}
