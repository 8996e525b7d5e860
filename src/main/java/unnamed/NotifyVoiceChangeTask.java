/*
 * Delivers the new voice ID to every registered listener. updateVoiceId queues it on the manager's
 * stateTracker after storing a change.
 */
package unnamed;

import java.util.concurrent.Callable;

final class NotifyVoiceChangeTask implements Callable<Void> {
  private final PersistentVoiceFileManagerWrapper manager;
  private final String voiceId;

  public NotifyVoiceChangeTask(PersistentVoiceFileManagerWrapper manager, String voiceId) {
    this.manager = manager;
    this.voiceId = voiceId;
  }

  @Override
  public final Void call() {
    // The copy-on-write list is iterated over a snapshot, so listeners added during delivery are
    // not called in this pass.
    for (PlaybackListener listener : manager.listeners) {
      try {
        listener.onPlaybackId(voiceId);
      } catch (Exception e) {
        PersistentVoiceFileManagerWrapper.LOG
          .atWarning()
          .withCause(e)
          .withInjectedLogSite(
              "com/google/android/libraries/micore/telephony/common/audiomessages/PersistentVoiceFileManagerWrapper",
              "notifyVoiceChanged",
              244,
              "PersistentVoiceFileManagerWrapper.java")
          .log("Error thrown from voice change listener %s", listener);
      }
    }
    return null;
  }
}
