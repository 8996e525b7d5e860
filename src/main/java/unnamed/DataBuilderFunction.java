/*
 * Pairs bytes read from a tee with the loss count that tee accumulated since its previous read,
 * then resets that count.
 */
package unnamed;

/** Builds the data to be emitted by the reader. */
final class DataBuilderFunction implements Function<ByteString, LostDataChunk> {

  private final AudioTeeImpl audioTee;

  public DataBuilderFunction(AudioTeeImpl audioTee) {
    this.audioTee = audioTee;
  }

  @Override
  public LostDataChunk apply(ByteString byteString) {
    DataBuilder builder = new DataBuilder();
    if (byteString == null) {
      throw new NullPointerException("Null data");
    }
    builder.data = byteString;
    // Example: overflows of 10 and 5 bytes since the last read give a bytesLost of 15 here.
    builder.bytesLost = audioTee.bufferOffset;
    String missing;
    if (builder.data == null) {
      missing = " data";
    } else {
      missing = "";
    }
    if (builder.bytesLost == null) {
      missing = missing.concat(" bytesLost");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:" + missing);
    }
    LostDataChunk lostDataChunk = new LostDataChunk(builder.data, builder.bytesLost.intValue());
    // Reset after the chunk is built so each lost byte is reported only once.
    audioTee.bufferOffset = 0;
    return lostDataChunk;
  }
}
