package unnamed;

import java.util.function.Consumer;

/** {@link AudioController} for PSTN audio. */
public final class PstnAudioController implements AudioController {
  private final RecordingAudioSource uplinkSource;
  private final RecordingAudioSource downlinkSource;
  private final PstnMuteController muteController;
  private final PstnDialerMediaPlayerFactory playerFactory;

  /**
   * @param factory used to create the recording audio sources.
   * @param downlinkRecorderFactory used to create the downlink recorder.
   * @param voiceCallRecorderFactory used to create the recorder for both directions.
   * @param muteController provides uplink/downlink mute control for this call.
   * @param playerFactory used to create the player.
   */
  public PstnAudioController(RecordingAudioSourceFactory factory,
                             DownlinkRecorderFactory downlinkRecorderFactory,
                             VoiceCallRecorderFactory voiceCallRecorderFactory,
                             PstnMuteController muteController,
                             PstnDialerMediaPlayerFactory playerFactory) {
    this.playerFactory = playerFactory;
    // Each direction has its own source, with a separate recorder and read loop.
    this.downlinkSource = factory.create(downlinkRecorderFactory);
    this.uplinkSource = factory.create(voiceCallRecorderFactory);
    this.muteController = muteController;
  }

  @Override
  public AudioSource getSource(AudioDirection direction) {
    switch (direction) {
      // The two-way direction is served by the voice-call recorder's source, which is held in
      // uplinkSource.
      case DOWNLINK_AND_UPLINK:
        return uplinkSource;
      case DOWNLINK:
        return downlinkSource;
    }
    // Reached only by an AudioDirection value that has no case above.
    throw new IllegalArgumentException();
  }

  @Override
  public MuteController getMuteController() {
    return muteController;
  }

  @Override
  public AudioPlayer createPlayer(Runnable onComplete,
                                  Consumer onError) {
    // The player is constructed directly, so the factory's null checks are applied here.
    PstnDialerMediaPlayerFactory.checkNotNull(onComplete, 1);
    PstnDialerMediaPlayerFactory.checkNotNull(onError, 2);
    // The device finder comes from the player factory's provider.
    TelephonyDeviceFinder deviceFinder =
            (TelephonyDeviceFinder) playerFactory.deviceFinderProvider.a();
    PstnDialerMediaPlayerFactory.checkNotNull(deviceFinder, 3);
    return new PstnDialerMediaPlayer(onComplete, onError, deviceFinder);
  }
}
