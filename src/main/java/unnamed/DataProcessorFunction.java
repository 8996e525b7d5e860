/*
 * Hands a chunk's data and loss count to the read config's processor and returns that processor's
 * ReadDecision.
 */
package unnamed;

/** Processes the buffered data by the configured processor. */
final class DataProcessorFunction implements Function<LostDataChunk, ReadDecision> {

  private final AudioReadConfig audioReadConfig;

  public DataProcessorFunction(AudioReadConfig audioReadConfig) {
    this.audioReadConfig = audioReadConfig;
  }

  @Override
  public ReadDecision apply(LostDataChunk lostDataChunk) {
    return audioReadConfig.processData(lostDataChunk.data, lostDataChunk.bytesLost);
  }
}
