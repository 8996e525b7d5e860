package unnamed;

public interface CallLogPeerProvider {
    CallLogFragmentPeer getPeer5();
}
