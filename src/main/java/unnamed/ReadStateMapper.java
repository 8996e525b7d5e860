package unnamed;

/** Stores the result of the read in the frame builder and builds the AudioFrame. */
final class ReadStateMapper implements Function {
  private final AudioFrameBuilder frameBuilder;

  public ReadStateMapper(AudioFrameBuilder frameBuilder) {
    this.frameBuilder = frameBuilder;
  }

  @Override
  public Object apply(Object input) {
    AudioTeeStopResult stopResult = (AudioTeeStopResult) input;
    // Depends on AudioTeeStopResult declaration order: ordinals 0, 1, 2 become readResult 1, 2, 3,
    // so reordering the enum changes results.
    switch (stopResult.ordinal()) {
      case 0:
        frameBuilder.readResult = 1;
        break;
      case 1:
        frameBuilder.readResult = 2;
        break;
      case 2:
        frameBuilder.readResult = 3;
        break;
      default:
        throw new AssertionError("should be unreachable");
    }

    // Still throws if the data callback never set data and sample rate.
    return frameBuilder.build();
  }
}
