package unnamed;

/** Creates the in-call activity's peer. */
public interface InCallInjector {
  InCallActivityPeer createInCallPeer();
}
