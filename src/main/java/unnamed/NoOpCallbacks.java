package unnamed;

/**
 * Empty implementation: g ignores every target passed to it.
 */
final class NoOpCallbacks implements el {

    public NoOpCallbacks() {}

    @Override
    public final void g(db target) {
        // do nothing
    }
}
