/*
 * Sets up a voice-call audio session. initialize builds the capture and playback factories and the
 * rx and tx mute controllers, then opens and starts an 8 kHz mono 16-bit capture that the manager
 * keeps in audioCapture. The factory and controller getters go through checkInitialized, so
 * initialize must succeed before they are used. The held capture is stopped and released by
 * shutdown, or as soon as the recorder factory builds another capture. initialize, shutdown,
 * isInitialized, checkInitialized and releaseCaptureAudioRecord are synchronized on the instance.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;

import java.util.Optional;

public final class VoiceCallAudioManager implements CallAudioController {
  private static final Logger5 logger =
      Logger5.forClassName(
          "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallAudioManager");

  private final Optional optionalFactory;

  private VoiceCallUplinkAudioTrackFactory uplinkTrackFactory;

  private boolean initialized;

  private AudioRecordFactoryImpl captureFactory;

  private final Context context;

  /**
   * Capture held open between a successful initialize and shutdown; releaseCaptureAudioRecord sets
   * it to null.
   */
  AudioCapture audioCapture;

  private AudioControllerBase rxController;

  private AudioControllerBase txController;

  /**
   * When true, the tx controller factory skips its board-platform check.
   */
  private final boolean qualcommOverride;

  public VoiceCallAudioManager(
      Context context,
      Optional optionalFactory,
      boolean qualcommOverride) {
    this.optionalFactory = optionalFactory;
    this.context = context;
    this.qualcommOverride = qualcommOverride;
  }

  private final synchronized void checkInitialized() {
    Checks.checkState(initialized, "VoiceCallAudioManager is not initialized");
  }

  @Override
  public final synchronized void initialize() throws AudioApiException {

    // Repeated calls only log a warning, so nothing is rebuilt and the existing capture stays in
    // place.
    if (initialized) {
      LogBuilder builder = (LogBuilder) logger.atWarning();
      builder.withInjectedLogSite(
          "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallAudioManager",
          "init", 87, "VoiceCallAudioManager.java");
      builder.log(
          "init():already initialized.");
      return;
    }
    // The factory is given this manager so that each capture it creates makes the manager release
    // the capture it holds. On the call below, that frees any capture left over before
    // audioCapture is reassigned.
    captureFactory = new StoppingCaptureFactory(this, optionalFactory);
    uplinkTrackFactory = new VoiceCallUplinkAudioTrackFactory(context);

    rxController = new VoiceCallRxController(context);
    txController =
        VoiceCallTxControllerFactory.createVoiceCallTxController(context, qualcommOverride);

    audioCapture =
        captureFactory.createCapture(
            new AudioFormat.Builder()
                .setChannelMask(16) // 0x10: Mono channel.
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .setSampleRate(8000)
                .build());

    // A start failure is rethrown as AudioApiException, and initialized stays false.
    try {
      audioCapture.start();
    } catch (IllegalStateException caught) {
      throw new AudioApiException(
          "init():Can't start audio recording, maybe other apps are using the recording stream?",
          caught);
    }

    // 3 is AudioRecord.RECORDSTATE_RECORDING.
    int state = audioCapture.getState();
    if (state != 3) {
      throw new AudioApiException(
          "init():Audio recording state notrecording, maybe other apps are recording?");
    }

    // Set only after the capture is confirmed to be recording, so any exception above leaves the
    // manager uninitialized.
    this.initialized = true;
    LogBuilder builder = (LogBuilder) logger.atInfo();
    builder.withInjectedLogSite(
        "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallAudioManager",
        "init", 126, "VoiceCallAudioManager.java");
    builder.log(
        "init(): init finished successfully");
  }

  @Override
  public final synchronized void shutdown() {
    LogBuilder builder = (LogBuilder) logger.atInfo();
    builder.withInjectedLogSite(
        "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallAudioManager",
        "shutdown", 131, "VoiceCallAudioManager.java");
    builder.log("shutdown(): shutdown invoked");
    // Releases before clearing the flag; afterwards the getters do not pass checkInitialized until
    // initialize runs again.
    releaseCaptureAudioRecord();
    initialized = false;
  }

  @Override
  public final synchronized boolean isInitialized() {
    return initialized;
  }

  @Override
  public final AudioTrackFactory getPlaybackTarget() {
    checkInitialized();
    return uplinkTrackFactory;
  }

  @Override
  public final AudioCaptureFactory getRecorderFactory() {
    checkInitialized();
    return captureFactory;
  }

  /**
   * Returns the constant 8000, the same number used as the held capture's sample rate, without
   * checking initialization.
   */
  @Override
  public final int getAudioMode() {
    return 8000;
  }

  @Override
  public final AudioControllerBase getSpeaker() {
    checkInitialized();
    return txController;
  }

  @Override
  public final AudioControllerBase getMicrophone() {
    checkInitialized();
    return rxController;
  }

  /**
   * Stops and releases the held capture and clears the field, so a second call does nothing.
   * Called by shutdown, and by StoppingCaptureFactory after every capture it creates.
   */
  public final synchronized void releaseCaptureAudioRecord() {
    LogBuilder builder;
    if (audioCapture != null) {
      try {
        // AudioRecord.stop throws IllegalStateException on a record that was not initialized; that
        // is only logged, so release still runs.
        audioCapture.stop();
      } catch (IllegalStateException e) {
        builder = (LogBuilder) logger.atWarning();
        builder.withCause(e);
        builder.withInjectedLogSite(
            "com/google/android/libraries/micore/telephony/common/audio/voicecall/VoiceCallAudioManager",
            "releaseCaptureAudioRecord",
            143,
            "VoiceCallAudioManager.java");
        builder.log(
            "releaseCaptureAudioRecord(): Unable to stop() AudioRecord object.");
      }
      if (audioCapture != null) {
        audioCapture.release();
      }
      audioCapture = null;
    }
  }
}
