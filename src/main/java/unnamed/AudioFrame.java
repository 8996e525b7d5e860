package unnamed;

/** Data and metadata from a received audio frame. */
final class AudioFrame {

  /** Raw audio data. */
  public ByteString data;

  /** Sample rate (in samples/second) of the data. */
  public int sampleRate;

  /**
   * Status of the read operation that retrieved this audio frame: 1 is STOPPED, 2 is
   * AUDIO_SOURCE_LOST, 3 is AUDIO_FORMAT_CHANGED and 0 means unset.
   */
  public int readResult;

  /**
   * Leaves data null; equals and hashCode then throw NullPointerException.
   */
  public AudioFrame() {}

  public AudioFrame(ByteString data, int sampleRate, int readResult) {
    this.data = data;
    this.sampleRate = sampleRate;
    this.readResult = readResult;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AudioFrame) {
      AudioFrame that = (AudioFrame) o;
      return data.equals(that.data)
          && sampleRate == that.sampleRate
          && readResult == that.readResult;
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Multiply-then-xor over the same fields equals compares.
    int h = 1;
    h *= 1000003;
    h ^= data.hashCode();
    h *= 1000003;
    h ^= sampleRate;
    h *= 1000003;
    h ^= readResult;
    return h;
  }

  @Override
  public String toString() {
    // Codes follow the readResult doc above; 0 and any other value print as "null".
    String readResultName;
    if (readResult == 1) {
      readResultName = "STOPPED";
    } else if (readResult == 2) {
      readResultName = "AUDIO_SOURCE_LOST";
    } else if (readResult == 3) {
      readResultName = "AUDIO_FORMAT_CHANGED";
    } else {
      readResultName = "null";
    }
    return "AudioFrame{data=" + data
        + ", sampleRate=" + sampleRate
        + ", readResult=" + readResultName
        + "}";
  }
}
