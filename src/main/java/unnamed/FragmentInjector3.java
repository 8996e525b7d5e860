/*
 * Entry point that InjectedFragmentBase calls to inject the contact grid fragment.
 */
package unnamed;

public interface FragmentInjector3 {
    public void injectFragment();
}
