package unnamed;

/**
 * The type of a flag value (SwitchingProvider id 135). Nothing in this build shows its members.
 */
public final class ltr {}
