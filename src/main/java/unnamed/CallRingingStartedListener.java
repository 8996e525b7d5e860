package unnamed;

/** Told when a call starts ringing; the returned future ends its work. */
public interface CallRingingStartedListener {
  ListenableFuture onCallRingingStarted();
}
