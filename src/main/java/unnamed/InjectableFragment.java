package unnamed;

/**
 * The fragment that {@link InjectableFragmentBase} injects: its component manager is the
 * fragment's own, so the component is the fragment component of its activity.
 */
public final class InjectableFragment extends InjectableFragmentBase {

  @Override
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
