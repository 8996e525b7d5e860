/*
 * Reports a failed recording playback as a secondary call event through the session peer's event
 * logger.
 */
package unnamed;

public final class PlaybackFailedListener implements OnErrorListener {
   private final CallRecordingSessionActivityPeer peer;

   public PlaybackFailedListener(CallRecordingSessionActivityPeer peer) {
      this.peer = peer;
   }

   @Override
   public final void onError() {
      this.peer.eventLogger.logSecondaryEvent(CallEventType.CALL_RECORDING_PLAYBACK_FAILED);
   }
}
