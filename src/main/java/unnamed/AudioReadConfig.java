package unnamed;

/**
 * Processes the audio read from an {@link AudioTee}, chunk by chunk, and says whether reading
 * goes on.
 */
public interface AudioReadConfig {
  /** bytesLost counts the bytes dropped before this chunk because reading fell behind. */
  ReadDecision processData(ByteString data, int bytesLost);
}
