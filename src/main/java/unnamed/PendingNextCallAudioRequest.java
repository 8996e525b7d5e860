package unnamed;

/**
 * Holds the completer until a call audio becomes current.
 */
final class PendingNextCallAudioRequest
 {
  final CallAudioManagerImpl manager;
  public final FutureCompleter callback;

  public PendingNextCallAudioRequest(CallAudioManagerImpl manager,
      FutureCompleter callback) {
    this.manager = manager;
    this.callback = callback;
  }
}
