package unnamed;

/**
 * The type of a binding that the app component gives ({@code ar()}, read by SwitchingProvider). Nothing
 * in this build shows its members.
 */
public final class neo {}
