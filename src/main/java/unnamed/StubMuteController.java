package unnamed;

/**
 * Mute requests are only logged, and both is-muted checks always return false.
 */
final  class StubMuteController
      implements MuteController, UplinkMuteController, DownlinkMuteController {

    public StubMuteController() {
    }

    public final sss setDownlinkMuted(boolean mute) {
    sgq logApi = (sgq) StubAudioController.logger.b();
    logApi.X("com/android/dialer/audio/impl/audiocontroller/stub/StubAudioController$StubMuteController", "setDownlinkMuted", 80, "StubAudioController.java");
    logApi.q("cannot manipulate mute with stub controller. Audio not controlled by the framework");
    return ssn.c(null);
  }

    public final boolean isDownlinkMuted() {
    return false;
  }

    public final DownlinkMuteController getDownlinkController() {
    // One instance serves as both the downlink and the uplink controller.
    return this;
  }

    public final UplinkMuteController getUplinkController() {
    return this;
  }

    public final sss setUplinkMuted(boolean mute) {
    sgq logApi = (sgq) StubAudioController.logger.b();
    logApi.X("com/android/dialer/audio/impl/audiocontroller/stub/StubAudioController$StubMuteController", "setUplinkMuted", 98, "StubAudioController.java");
    logApi.q("cannot manipulate mute with stub controller. Audio not controlled by the framework");
    return ssn.c(null);
  }

    public final boolean isUplinkMuted() {
    return false;
  }
}
