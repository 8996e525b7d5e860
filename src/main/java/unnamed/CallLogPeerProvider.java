package unnamed;

public interface CallLogPeerProvider {
    NewCallLogPeer createNewCallLogPeer();
}
