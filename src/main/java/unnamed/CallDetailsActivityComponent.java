package unnamed;

/** The component of the call details screen: it makes the screen's peer. */
public interface CallDetailsActivityComponent {
  CallDetailsActivityPeer createPeer();
}
