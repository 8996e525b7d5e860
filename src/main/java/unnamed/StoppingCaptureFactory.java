/*
 * Capture factory that builds each new capture through the parent, then stops and releases the
 * capture the VoiceCallAudioManager is holding. The manager's held recording therefore gives way
 * once a client creates its own capture. The new capture is created before the old one is freed.
 */
package unnamed;

import android.media.AudioFormat;

import java.util.Optional;

final class StoppingCaptureFactory extends AudioRecordFactoryImpl {

  final VoiceCallAudioManager manager;

  public StoppingCaptureFactory(VoiceCallAudioManager manager, Optional optional) {
    super(optional);
    this.manager = manager;
  }

  @Override
  public final AudioCapture createCapture(AudioFormat audioFormat) throws AudioApiException {

    AudioCapture capture = super.createCapture(audioFormat);
    manager.releaseCaptureAudioRecord();
    return capture;
  }
}
