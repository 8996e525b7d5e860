/*
 * Serves as its own uplink and downlink controller. Every set call logs a severe message and
 * returns an already completed null future without changing anything. Both getters always report
 * unmuted.
 */
package unnamed;

final  class StubMuteController
      implements MuteController, UplinkMuteController, DownlinkMuteController {

    public StubMuteController() {
    }

    public final ListenableFuture setDownlinkMuted(boolean mute) {
    LogBuilder logApi = (LogBuilder) StubAudioController.logger.atSevere();
    logApi.X("com/android/dialer/audio/impl/audiocontroller/stub/StubAudioController$StubMuteController", "setDownlinkMuted", 80, "StubAudioController.java");
    logApi.q("cannot manipulate mute with stub controller. Audio not controlled by the framework");
    // The returned future succeeds at once, so a caller awaiting it cannot tell that the request
    // was ignored; only the log records it.
    return Futures.immediateFuture(null);
  }

    public final boolean isDownlinkMuted() {
    return false;
  }

    public final DownlinkMuteController getDownlinkController() {
    return this;
  }

    public final UplinkMuteController getUplinkController() {
    return this;
  }

    public final ListenableFuture setUplinkMuted(boolean mute) {
    LogBuilder logApi = (LogBuilder) StubAudioController.logger.atSevere();
    logApi.X("com/android/dialer/audio/impl/audiocontroller/stub/StubAudioController$StubMuteController", "setUplinkMuted", 98, "StubAudioController.java");
    logApi.q("cannot manipulate mute with stub controller. Audio not controlled by the framework");
    return Futures.immediateFuture(null);
  }

    public final boolean isUplinkMuted() {
    return false;
  }
}
