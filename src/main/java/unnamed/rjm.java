package unnamed;

/**
 * A binding of the app component (SwitchingProvider id 15). Only the component's own bindings
 * read it, and nothing in this build shows its members.
 */
public final class rjm {
}
