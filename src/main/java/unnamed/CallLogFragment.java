package unnamed;

/** The call log tab; its component comes from the host activity's. */
public final class CallLogFragment extends ComponentManagerFragment {

  @Override
  protected FragmentComponentManager createComponentManager() {
    return FragmentComponentManager.forFragment(this);
  }
}
