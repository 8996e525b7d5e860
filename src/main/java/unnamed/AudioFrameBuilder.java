/*
 * Collects the fields of an AudioFrame one at a time, so that read callbacks and mappers can each
 * fill in their part and then call build, which refuses to create a frame while any required field
 * is still unset.
 */
package unnamed;

/**
 * A builder for {@code AudioFrame}.
 */
final class AudioFrameBuilder {
  public int readResult;
  private ByteString data;
  /**
   * Boxed so that null means the rate was never set; a rate of 0 still counts as set.
   */
  private Integer sampleRate;

  public AudioFrameBuilder() {}

  public final void setData(ByteString data) {
    if (data == null) {
      throw new NullPointerException("Null data");
    }
    this.data = data;
  }

  public final void setSampleRate(int sampleRate) {
    this.sampleRate = sampleRate;
  }

  public final AudioFrame build() {
    String missing = "";
    if (data == null) {
      missing = missing.concat(" data");
    }
    if (sampleRate == null) {
      missing = missing.concat(" sampleRate");
    }
    // A read result of 0 counts as missing, so any frame built here carries a nonzero result.
    if (readResult == 0) {
      missing = String.valueOf(missing).concat(" readResult");
    }
    if (missing.isEmpty()) {
      return new AudioFrame(data, sampleRate.intValue(), readResult);
    }
    throw new IllegalStateException(
        missing.length() != 0 ? "Missing required properties:".concat(
            missing) : new String("Missing required properties:"));
  }
}
