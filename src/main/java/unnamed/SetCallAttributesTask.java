/*
 * Replaces the call's attributes and, when the new ones are muted, cancels playback on the call;
 * otherwise it completes at once with null.
 */
package unnamed;

/** Sets attributes for this {@code CallAudioImpl} */
final class SetCallAttributesTask implements AsyncCallable {

  private final CallAudioImpl callAudio;
  private final CallAttributes attributes;

  public SetCallAttributesTask(CallAudioImpl callAudio, CallAttributes attributes) {
    this.callAudio = callAudio;
    this.attributes = attributes;
  }

  @Override
  public ListenableFuture call() {
    // The attributes are stored before playback is cancelled, so a PlaybackTask that runs
    // afterwards sees muted and returns a MUTED session.
    callAudio.attributesRef.set(attributes);
    if (attributes.muted) {
      ListenableFuture result = callAudio.router.cancelPlaybackOnCall(callAudio.callId);
      return result;
    }
    return Futures.immediateFuture(null);
  }
}
