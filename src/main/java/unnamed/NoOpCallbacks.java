/*
 * Host callback whose onFragmentAttached ignores the attached fragment.
 */
package unnamed;

final class NoOpCallbacks implements CallFeedbackFragmentHost {

    public NoOpCallbacks() {}

    @Override
    public final void onFragmentAttached(Fragment2 target) {
        // do nothing
    }
}
