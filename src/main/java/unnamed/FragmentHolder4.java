/*
 * Wraps one SearchFragment in a public final field.
 */
package unnamed;

public final class FragmentHolder4 {

    public final SearchFragment fragment;

    public FragmentHolder4(SearchFragment fragment) {
        this.fragment = fragment;
    }
}
