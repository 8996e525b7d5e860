package unnamed;

/** Cancels playback on the call and resets its mute states with the given controller. */
final class RefreshAttributesFunction implements AsyncFunction {
  private final CallAudioImpl callAudio;

  public RefreshAttributesFunction(CallAudioImpl callAudio) {
    this.callAudio = callAudio;
  }

  @Override
  public ListenableFuture apply(Object input) {
    AudioController controller = (AudioController) input;
    // All three steps start together, and the result fails if any one fails. Both mute states are
    // cleared to unmuted.
    return Futures.allAsList(
        callAudio.router.cancelPlaybackOnCall(callAudio.callId),
        controller.getMuteController().getDownlinkController().setDownlinkMuted(false),
        controller.getMuteController().getUplinkController().setUplinkMuted(false));
  }
}
