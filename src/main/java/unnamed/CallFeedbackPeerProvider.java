package unnamed;

/** Provider of call feedback peers */
public interface CallFeedbackPeerProvider {
  CallFeedbackActivityPeer createCallFeedbackPeer();
}
