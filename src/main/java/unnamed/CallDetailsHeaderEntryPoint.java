package unnamed;

/**
 * An entry point that the application component serves (see {@link ComponentBase}). No code here
 * looks anything up through it, so it declares no members.
 */
public interface CallDetailsHeaderEntryPoint {
}
