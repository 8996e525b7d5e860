package unnamed;

/** Returns a new future which reads a frame. */
final class ReadFrameFunction implements AsyncFunction {

  private final AudioFrameworkClient client;
  private final AudioFrameBuilder frameBuilder;

  public ReadFrameFunction(AudioFrameworkClient client, AudioFrameBuilder frameBuilder) {
    this.client = client;
    this.frameBuilder = frameBuilder;
  }

  @Override
  public ListenableFuture apply(Object input) {
    AudioTee buffer = (AudioTee) input;
    int sampleRate = buffer.getFormat().getSampleRate();
    // The supplier must yield a non-null Long; a null fails on unboxing.
    double frameDuration = ((Long) client.frameDurationSupplier.get()).longValue();
    double sampleRateValue = sampleRate;
    // Size derived from the configured frame duration and the sample rate; twice that is read.
    int readSize = (int) Math.ceil(frameDuration * sampleRateValue / 8000.0);
    // Example: a duration of 20 at 16000 samples/s gives ceil(20 * 16000 / 8000) = 40, so 80 is
    // requested.
    return buffer.read(
        readSize + readSize, new FrameDataCallback(frameBuilder, buffer), client.executor);
  }
}
