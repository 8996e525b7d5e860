/*
 * Audio controller for VoIP calls that chooses its parts by SDK level. The downlink recording
 * source is picked once in the constructor and a playback factory on each createPlayer call. It
 * also owns the AudioTracks used for muting: createTrack registers an audio policy for each track
 * and records the pair in trackSessions, and releaseTrack undoes both. The mute loops use the size
 * of that map to detect other playback. It also holds the optional playback entry that the R+
 * uplink mute task plays and releases. createTrack and releaseTrack must run on the audio thread.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaRecorder;
import android.os.Build;
import android.util.ArrayMap;

import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.function.Consumer;

/** {@link AudioController} for VoIP calls. */
public final class VoipAudioController implements AudioController {

  public static final Logger5 LOG = Logger5.forClassName("com/android/dialer/audio/impl/audiocontroller/voip/VoipAudioController");

  public final EntryPoints taskRunner;
  private final AudioSystemApi audioSystemApi;
  public final VoipAudioControllerBridge uplinkController;
  private final VoipPlaybackFactory playbackFactory;
  private final RPlusVoipPlaybackFactory rPlusPlaybackFactory;
  private final RecordingAudioSource audioSource;
  /**
   * One entry per track created and not yet released, mapped to the policy that must be
   * unregistered with it.
   */
  public final Map<AudioTrack, AudioPolicyWrapper> trackSessions;
  /**
   * Starts empty; only releasePlaybackEntry clears it in the code shown.
   */
  public Optional<PlaybackEntry> playbackEntry;

  public VoipAudioController(
      EntryPoints taskRunner,
      AudioSystemApi audioSystemApi,
      RecordingAudioSourceFactory audioSourceFactory,
      RecordWrapperFactoryImpl pqDownlinkRecordWrapperFactory,
      RPlusDownlinkRecordWrapperFactory rPlusDownlinkRecordWrapperFactory,
      VoipAudioControllerBridge uplinkController,
      VoipPlaybackFactory pqPlaybackFactory,
      RPlusVoipPlaybackFactory rPlusPlaybackFactory,
      byte[] unused,
      byte[] unused2) {

    this.taskRunner = taskRunner;
    this.audioSystemApi = audioSystemApi;
    this.trackSessions = new ArrayMap();
    this.playbackEntry = Optional.empty();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      this.audioSource = audioSourceFactory.create(rPlusDownlinkRecordWrapperFactory);
    } else {
      this.audioSource = audioSourceFactory.create(pqDownlinkRecordWrapperFactory);
    }
    this.uplinkController = uplinkController;
    this.playbackFactory = pqPlaybackFactory;
    this.rPlusPlaybackFactory = rPlusPlaybackFactory;
  }

  @Override
  public AudioSource getSource(AudioDirection direction) {
    // only the downlink source is supported
    if (direction.ordinal() != 0) {
      throw new IllegalArgumentException(
          "unsupported audio source type: " + direction);
    }
    return audioSource;
  }

  @Override
  public MuteController getMuteController() {
    return uplinkController;
  }

  @Override
  public AudioPlayer createPlayer(Runnable availableCallback, Consumer errorHandler) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
      RPlusVoipPlaybackFactory factory = rPlusPlaybackFactory;
      RPlusVoipPlaybackFactory.checkNotNull(availableCallback, 1);
      RPlusVoipPlaybackFactory.checkNotNull(errorHandler, 2);
      // The executor and controller come from the factory's providers on each call, so each player
      // gets what the providers yield at that moment.
      ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) factory.executorProvider.a();
      RPlusVoipPlaybackFactory.checkNotNull(executor, 3);
      VoipAudioController audioController = (VoipAudioController) factory.audioControllerProvider.a();
      RPlusVoipPlaybackFactory.checkNotNull(audioController, 4);
      return new RPlusAudioTrackPlayer(availableCallback, errorHandler, executor, audioController);
    } else {
      VoipPlaybackFactory factory = playbackFactory;
      VoipPlaybackFactory.checkNotNull(availableCallback, 1);
      VoipPlaybackFactory.checkNotNull(errorHandler, 2);
      // Before R the player also receives a clock, taken from the factory's uplink provider.
      ListeningScheduledExecutorService executor = (ListeningScheduledExecutorService) factory.downlinkProvider.a();
      VoipPlaybackFactory.checkNotNull(executor, 3);
      Clock clock = (Clock) factory.uplinkProvider.a();
      VoipPlaybackFactory.checkNotNull(clock, 4);
      VoipAudioController audioController = (VoipAudioController) factory.audioProvider.a();
      VoipPlaybackFactory.checkNotNull(audioController, 5);
      return new AudioTrackPlayer(availableCallback, errorHandler, executor, clock, audioController);
    }
  }

  final Optional<PlaybackEntry> getPlaybackEntry() {
    // Before R this always returns empty, so PlaybackMuteTask writes only silence there.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      LOG.atWarning().X("com/android/dialer/audio/impl/audiocontroller/voip/VoipAudioController", "getPlaybackEntry", 104, "VoipAudioController.java").q("Supported only in R and above");
      return Optional.empty();
    }
    return playbackEntry;
  }

  final void releasePlaybackEntry() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      LOG.atWarning().X("com/android/dialer/audio/impl/audiocontroller/voip/VoipAudioController", "releasePlaybackEntry", 122, "VoipAudioController.java").q("Supported only in R and above");
      return;
    }

    // Releasing twice is harmless: the second call finds the entry empty and returns.
    if (!playbackEntry.isPresent()) {
      return;
    }

    // The audio data is closed before the entry is cleared, so PlaybackMuteTask cannot read a
    // closed stream on a later tick.
    playbackEntry.get().audioData.close();
    playbackEntry = Optional.empty();
  }

  final AudioTrack createTrack(AudioFormat format) {
    // Must run on the audio thread, as must releaseTrack, since both change trackSessions.
    taskRunner.checkAudioThread();
    try {
      AudioAttributes.Builder builder = new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION);
      AudioSystemApi api = audioSystemApi;
      // Fails with IllegalStateException when the system API is not available, before any
      // reflection is tried.
      Checks.checkState(api.isEnabled(), "reflection failed");
      // The capture preset is set reflectively on the same builder whose attributes then go into
      // the mixing rule.
      AudioAttributes.Builder presetBuilder =
          (AudioAttributes.Builder)
              ((AudioSystemApiReflector) api.lazyReflector.get())
                  .setCapturePresetMethod
                  .invoke(builder, MediaRecorder.AudioSource.VOICE_COMMUNICATION);
      MixingRuleBuilderWrapper ruleBuilder = audioSystemApi.newMixingRuleBuilder();
      ruleBuilder.addMixRule(2, builder.build());
      MixingRuleWrapper mixingRule = ruleBuilder.build();
      AudioMixBuilderWrapper mixBuilder = audioSystemApi.newAudioMixBuilder(mixingRule);
      mixBuilder.setRouteFlags(2);
      mixBuilder.setFormat(format);
      AudioMixWrapper audioMix = mixBuilder.build();
      AudioPolicyBuilderWrapper policyBuilder = audioSystemApi.newAudioPolicyBuilder();
      policyBuilder.addMix(audioMix);
      AudioPolicyWrapper audioPolicy = policyBuilder.build();
      // The policy is registered before the track is created from its mix, and the track source is
      // produced by that policy.
      audioSystemApi.registerAudioPolicy(audioPolicy);
      AudioTrack audioTrack =
          (AudioTrack)
              ((AudioSystemApiReflector) audioPolicy.audioSystemApi.lazyReflector.get())
                  .createAudioTrackSourceMethod
                  .invoke(audioPolicy.policy, audioMix.mix);
      // On failure the partly created track is released and the policy unregistered before
      // throwing, so nothing is left in trackSessions.
      if (audioTrack.getState() != AudioTrack.STATE_INITIALIZED) {
        int state = audioTrack.getState();
        audioTrack.release();
        audioSystemApi.unregisterAudioPolicy(audioPolicy);
        throw new IllegalStateException(String.format(Locale.US, "AudioTrack not initialized: %d", state));
      }
      // Only successful tracks are recorded, which keeps the map's size equal to the number of
      // open tracks.
      trackSessions.put(audioTrack, audioPolicy);
      return audioTrack;
    } catch (ReflectiveOperationException e) {
      // Reflective failures, including one from unregistering after a failed init, surface as
      // IllegalStateException.
      throw new IllegalStateException(e);
    }
  }

  final void releaseTrack(AudioTrack audioTrack) {
    taskRunner.checkAudioThread();
    // The track is released before its policy is unregistered.
    audioTrack.release();
    try {
      audioSystemApi.unregisterAudioPolicy(trackSessions.get(audioTrack));
    } catch (ReflectiveOperationException e) {
      // A failed unregister is not thrown here; ReleaseFailureCrash throws on the main thread
      // instead.
      taskRunner.postToMainThread(new ReleaseFailureCrash(e));
    }
    // The entry is removed even when unregistering failed, so later size checks stop counting this
    // track.
    trackSessions.remove(audioTrack);
  }
}
