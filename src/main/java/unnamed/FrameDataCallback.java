/*
 * Receives one chunk of audio from an AudioTee read, copies the bytes and the tee's sample rate
 * into the shared AudioFrameBuilder, and tells the tee to stop after that chunk.
 */
package unnamed;

/** Callback which populates a new AudioFrameBuilder with data from an AudioTee. */
final class FrameDataCallback implements AudioReadConfig {

  private final AudioFrameBuilder frameBuilder;
  private final AudioTee buffer;

  public FrameDataCallback(AudioFrameBuilder frameBuilder, AudioTee buffer) {
    this.frameBuilder = frameBuilder;
    this.buffer = buffer;
  }

  @Override
  public ReadDecision processData(ByteString audioData, int bytesLost) {
    // Lost bytes only produce a warning, and the frame is still built from whatever data arrived.
    if (bytesLost > 0) {
      LogBuilder logApi = AudioFrameworkClient.LOGGER.atWarning();
      logApi.withInjectedLogSite(
          "com/android/dialer/embeddingspam/impl/AudioFrameworkClient", "lambda$readAudioFrame$2", 69,
          "AudioFrameworkClient.java");
      logApi.log("%d bytes lost", bytesLost);
    }
    frameBuilder.setData(audioData);
    frameBuilder.setSampleRate(buffer.getFormat().getSampleRate());

    return ReadDecision.STOP_PROCESSING;
  }
}
