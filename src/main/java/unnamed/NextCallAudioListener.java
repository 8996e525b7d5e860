/*
 * Passes the completer to NotifyNextCallAudioRunnable on the manager's executor, where the
 * decision is made; the returned string only labels the pending future.
 */
package unnamed;

final class NextCallAudioListener implements CompleterFunction {
  private final CallAudioManagerImpl callAudioManager;
  
  public NextCallAudioListener(CallAudioManagerImpl callAudioManager) {
    this.callAudioManager = callAudioManager;
  }
  
  @Override
  public Object apply(Completer completer) {
    callAudioManager.executor.submit(Callables.wrapRunnable(new NotifyNextCallAudioRunnable(
      callAudioManager, completer)));
    return "CallAudioManagerImpl.getNextActiveCallAudio";
  }
}
