package unnamed;

/** The activity component's entry to the precall activity's peer. */
public interface PreCallComponent {
  PreCallActivityPeer createPreCallPeer();
}
