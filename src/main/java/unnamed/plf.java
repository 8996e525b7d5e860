package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 268). Only the component's own bindings
 * read it, and nothing in this build shows its members.
 */
public final class plf {
}
