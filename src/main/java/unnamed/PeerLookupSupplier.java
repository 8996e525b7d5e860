package unnamed;

final class PeerLookupSupplier implements FutureSupplier, AsyncCallable {

  private final VerifiedCallAnswerPeer peer;
  private final String peerName;

  public PeerLookupSupplier(VerifiedCallAnswerPeer peer, String peerName) {
    this.peer = peer;
    this.peerName = peerName;
  }

  @Override
  public final ListenableFuture resolve() {
    VerifiedCallAnswerPeer peer = this.peer;
    String peerName = this.peerName;
    return ChainedFuture.from(peer.businessInfo.lookup(peerName));
  }

  /** The same lookup, for a data source that loads its content with this task. */
  @Override
  public final ListenableFuture call() {
    return resolve();
  }
}
