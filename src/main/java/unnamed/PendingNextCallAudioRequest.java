/*
 * Pairs a waiting completer with its manager while no current call audio exists.
 */
package unnamed;

final class PendingNextCallAudioRequest
 {
  final CallAudioManagerImpl manager;
  public final Completer callback;

  public PendingNextCallAudioRequest(CallAudioManagerImpl manager,
      Completer callback) {
    this.manager = manager;
    this.callback = callback;
  }
}
