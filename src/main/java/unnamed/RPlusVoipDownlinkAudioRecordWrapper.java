/*
 * Captures this app's own audio through a registered audio policy mix on API 30 and above, turning
 * on privileged playback capture for the rule through reflection. Capture uses one static 16000 Hz
 * format. Unlike the Pq wrapper it plays nothing back; setMuted adjusts a stream's volume through
 * AudioManager and completes its callback at once. startRecording must run before read,
 * isRecording or stopRecording, which use the record it creates.
 */
package unnamed;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioRecord;
import android.os.Build;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RPlusVoipDownlinkAudioRecordWrapper implements DownlinkAudioRecordWrapper, PlaybackMuteControl {
  /**
   * One shared capture format of one input channel mask, 16000 Hz and a fixed encoding code, also
   * reported by RPlusDownlinkRecordWrapperFactory.
   */
  public static final AudioFormat format;
  private static final Logger5 logger = Logger5.forClassName("com/android/dialer/audio/impl/audiocontroller/voip/RPlusVoipDownlinkAudioRecordWrapper");
  private AudioRecord audioRecord;
  private final AtomicBoolean muted = new AtomicBoolean(false);
  private final AudioManager audioManager;
  private AudioPolicyWrapper recordingSession;
  private final AudioSystemApi sessionFactory;

  @Override
  public void startRecording() {
      LogBuilder logEntry = (LogBuilder) logger.atInfo();
      logEntry.withLogSite("com/android/dialer/audio/impl/audiocontroller/voip/RPlusVoipDownlinkAudioRecordWrapper", "startRecording", 69, "RPlusVoipDownlinkAudioRecordWrapper.java");
      logEntry.log("enter");
      try {
          MixingRuleBuilderWrapper mixingRuleBuilder = sessionFactory.newMixingRuleBuilder();
          mixingRuleBuilder.addMixRule(1, new AudioAttributes.Builder().setUsage(2).build());
          mixingRuleBuilder.addUidRule(android.os.Process.myUid());
          AudioSystemApi audioSystemApi = mixingRuleBuilder.audioSystemApi;
          // Below API 30 the precondition stops startRecording before the reflective call and
          // before any policy is registered.
          Preconditions.checkState(Build.VERSION.SDK_INT >= 30, "AllowPrivilegedPlaybackCapture API is only available in R+");
          ((AudioSystemApiReflector) audioSystemApi.lazyReflector.get()).allowPrivilegedPlaybackCaptureMethod.invoke(mixingRuleBuilder.ruleBuilder, true);
                 // Generate mix rule and mix to be set up for the audio policy.
          AudioMixBuilderWrapper mixBuilder = sessionFactory.newAudioMixBuilder(mixingRuleBuilder.build());
          mixBuilder.setFormat(format);
          // These route flags differ from the value the Pq wrapper uses for its mix.
          mixBuilder.setRouteFlags(3);
          AudioMixWrapper audioMix = mixBuilder.build();

          AudioPolicyBuilderWrapper policyBuilder = sessionFactory.newAudioPolicyBuilder();
          policyBuilder.addMix(audioMix);
          recordingSession = (AudioPolicyWrapper) policyBuilder.build();
          sessionFactory.registerAudioPolicy(recordingSession);
          // The policy is registered before it is asked for a record sink for the mix.
          audioRecord = recordingSession.createRecordSink(audioMix);
      } catch (ReflectiveOperationException e) {
          // Reflection failures leave unchecked, and the record is not started.
          throw new RuntimeException(e);
      }
      audioRecord.startRecording();
  }
   
  @Override
  public void stopRecording() {
      // The record is stopped and released before its policy is unregistered.
      audioRecord.stop();
      audioRecord.release();
      try {
          sessionFactory.unregisterAudioPolicy(recordingSession);
      } catch (ReflectiveOperationException e) {
         throw new RuntimeException(e);
      }
  }
   
  @Override
  public boolean isRecording() {
      return audioRecord.getRecordingState() == 3;
  }
   
  @Override
  public int read(byte[] buffer, int size) {
      // Returns the byte count or a negative error code straight from AudioRecord.
      return audioRecord.read(buffer, 0, size,1);
  }
   
  @Override
  public void setMuted(boolean muted, Completer muteCallback) {
      // A mute request sends -100 and an unmute sends 100, for the stream at index 0 with no
      // flags.
      audioManager.adjustStreamVolume(0, true != muted ? 100 : -100, 0);
      // The stream's reported mute state is checked after the change: asking to mute while it
      // still reports unmuted, or the reverse, only logs a warning.
      if (!audioManager.isStreamMute(0) == muted) {
          LogBuilder logEntry = (LogBuilder) logger.atWarning();
          logEntry.withLogSite("com/android/dialer/audio/impl/audiocontroller/voip/RPlusVoipDownlinkAudioRecordWrapper", "setMuted", 126, "RPlusVoipDownlinkAudioRecordWrapper.java");
          logEntry.log("failed to adjust voice call stream mute");
      } 
      // The flag and callback take the requested value even when the check above failed, and the
      // callback completes at once rather than on a later read.
      this.muted.set(muted);
      muteCallback.set(muted);
  }
   
  @Override
  public boolean isMuted() {
      return muted.get();
  }
   
  public RPlusVoipDownlinkAudioRecordWrapper(AudioManager audioManager, AudioSystemApi sessionFactory) {
      this.audioManager = audioManager;
      this.sessionFactory = sessionFactory;
  }

  static {
      format = new AudioFormat.Builder().setChannelMask(16).setSampleRate(16000).setEncoding(2).build();
  }
}
