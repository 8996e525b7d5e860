/*
 * Immutable wrapper carrying one DialpadFragment reference, passed to onFragmentAttached.
 */
package unnamed;

public final class DialpadFragmentHolder {

    public final DialpadFragment fragment;

    public DialpadFragmentHolder(DialpadFragment fragment) {
        this.fragment = fragment;
    }
}
