/*
 * Builds AudioTracks whose output goes to the telephony output device. createTrack first finds
 * that device among the AudioManager outputs. It then builds a track sized by
 * InternalUtils.getMinBufferSize, with attributes chosen by API level, and finally makes the
 * device the track's preferred device. If any of these steps fails it throws AudioApiException
 * rather than return a track that plays elsewhere. The constructor requires the MODIFY_PHONE_STATE
 * permission.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;

/** A factory for AudioTrack instances which route audio to the audio telephony path. */
public final class VoiceCallUplinkAudioTrackFactory implements AudioTrackFactory {
  private static final Logger5 logger =
      Logger5.forClassName(
          "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallUplinkAudioTrackFactory");
  private final AudioManagerHolder audioDeviceManager;

  public VoiceCallUplinkAudioTrackFactory(Context context) {
    // Proxy object for interacting with the audio manager.
    this.audioDeviceManager = new AudioManagerHolder(context);

    // Checked after the holder is built, so a missing permission throws SecurityException from the
    // constructor and no factory is returned.
    if (context.checkCallingOrSelfPermission("android.permission.MODIFY_PHONE_STATE")
        != PackageManager.PERMISSION_GRANTED) {
      throw new SecurityException("android.permission.MODIFY_PHONE_STATE permission is missing");
    }
  }

  /**
   * Applies the format and buffer size before the attributes. An UnsupportedOperationException
   * from the builder becomes AudioApiException.
   */
  private static AudioTrack buildAudioTrack(AudioFormat format, int bufferSizeInBytes)
      throws AudioApiException {
    try {

      // Copies the format to the builder.
      AudioTrack.Builder builder =
          (new AudioTrack.Builder()).setBufferSizeInBytes(bufferSizeInBytes).setAudioFormat(format);

      AudioAttributes attributes;
      // Below API level 29 the track uses media usage and music content type with flag 64; from 29
      // on it uses voice-communication usage with no other attributes set.
      if (Build.VERSION.SDK_INT < 29 && Build.VERSION.SDK_INT < 29) {
        LogBuilder builderTwo = (LogBuilder) logger.atInfo();
        builderTwo.withInjectedLogSite(
            "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallUplinkAudioTrackFactory",
            "createAudioAttributesForUplinkPlayback",
            122,
            "VoiceCallUplinkAudioTrackFactory.java");
        builderTwo.log("Creating playback attributes with media usage");
        attributes =
            new AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setFlags(64)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build();
      } else {
        LogBuilder builderThree = (LogBuilder) logger.atInfo();
        builderThree.withInjectedLogSite(
            "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallUplinkAudioTrackFactory",
            "createAudioAttributesForUplinkPlayback",
            113,
            "VoiceCallUplinkAudioTrackFactory.java");
        builderThree.log("Creating playback attributes with VC usage");
        attributes =
            new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                .build();
      }

      return builder.setAudioAttributes(attributes).build();
    } catch (UnsupportedOperationException caught) {
      throw new AudioApiException("Failed to create AudioTrack", caught);
    }
  }

  @Override
  public final AudioTrack createTrack(AudioFormat audioFormat) throws AudioApiException {

    AudioDeviceInfo[] telephonyDevices =
        audioDeviceManager.audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);

    ArrayList<AudioDeviceWrapper> telephonyConverted = new ArrayList<>();
    for (AudioDeviceInfo device : telephonyDevices) {
      telephonyConverted.add(new AudioDeviceWrapper(device));
    }
    // Each device is wrapped and the list copied to an ImmutableList before searching; the loop
    // reads the wrapped device back out.
    List audioDevices = ImmutableList.copyOf(telephonyConverted);

    AudioDeviceInfo telephony = null;

    // Takes the first output of TYPE_TELEPHONY in the order getDevices returned and ignores any
    // later ones.
    for (int i = 0; i < audioDevices.size(); ++i) {
      AudioDeviceWrapper device = (AudioDeviceWrapper) audioDevices.get(i);
      if (device.audioDevice.getType() == AudioDeviceInfo.TYPE_TELEPHONY) {
        telephony = device.audioDevice;
        break;
      }
    }

    if (telephony == null) {
      throw new AudioApiException("Could not find telephony output device");
    }

    int audioFormatBufferSize = InternalUtils.getMinBufferSize(audioFormat);
    AudioTrack result = buildAudioTrack(audioFormat, audioFormatBufferSize);
    // setPreferredDevice returns false when the device cannot be set. The track is released first,
    // so it is not leaked when the exception is thrown.
    if (!result.setPreferredDevice(telephony)) {
      result.release();
      throw new AudioApiException("Failed to set telephony device as preferred device");
    }

    return result;
  }
}
