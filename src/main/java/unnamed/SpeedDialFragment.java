package unnamed;

/** The favorites tab; its peer does the work and is made by the fragment's component. */
public final class SpeedDialFragment extends Fragment2 implements GeneratedComponentManager<Object> {

  private FragmentComponentManager componentManager;
  private SpeedDialFragmentPeer peer;

  @Override
  public synchronized Object generatedComponent() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.forFragment(this);
    }
    return componentManager.generatedComponent();
  }

  /** The peer, made on first use. */
  public SpeedDialFragmentPeer peer() {
    if (peer == null) {
      peer = ((SpeedDialPeerEntryPoint) generatedComponent()).speedDialFragmentPeer();
    }
    return peer;
  }
}
