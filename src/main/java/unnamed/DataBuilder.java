package unnamed;

/** Collects the fields of a {@link LostDataChunk}. */
final class DataBuilder {

  public ByteString data;

  /**
   * Boxed, so an unset count stays null and can be detected.
   */
  public Integer bytesLost;

  public DataBuilder() {}
}
