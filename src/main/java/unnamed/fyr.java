package unnamed;

/**
 * The type of a binding that the app component gives ({@code lW()}, read by SwitchingProvider). Nothing
 * in this build shows its members.
 */
public final class fyr {}
