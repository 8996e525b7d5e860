package unnamed;

/**
 * The type of a binding that the app component gives ({@code C(), aJ(), aK(), aL() and aM()}, read by SwitchingProvider). Nothing
 * in this build shows its members.
 */
public final class qzz {}
