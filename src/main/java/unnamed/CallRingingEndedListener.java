package unnamed;

/** Told when a call stops ringing; the returned future ends its work. */
public interface CallRingingEndedListener {
  ListenableFuture onCallRingingEnded();
}
