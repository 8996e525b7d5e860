package unnamed;

/** Stores the failure to read an audio frame in the frameBuilder and builds the frame. */
final class ErrorToResultMapper implements Function {

  private final AudioFrameBuilder frameBuilder;

  public ErrorToResultMapper(AudioFrameBuilder frameBuilder) {
    this.frameBuilder = frameBuilder;
  }

  @Override
  public Object apply(Object input) {
    EmptyOptionalException dontCare = (EmptyOptionalException) input;
    // Every empty-Optional failure is reported as 2, AUDIO_SOURCE_LOST; the cast accepts only this
    // exception type.
    frameBuilder.readResult = 2;
    return frameBuilder.build();
  }
}
