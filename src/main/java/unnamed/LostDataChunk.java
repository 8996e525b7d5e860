/*
 * Value pair of delivered bytes and the count of bytes dropped before them, compared by both
 * fields.
 */
package unnamed;

/** Convenience data class - buffered data and the bytes lost since the last read. */
final class LostDataChunk {

  public ByteString data;

  public int bytesLost;

  public LostDataChunk() {}

  public LostDataChunk(ByteString data, int bytesLost) {
    this.data = data;
    this.bytesLost = bytesLost;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof LostDataChunk) {
      LostDataChunk that = (LostDataChunk) o;
      // Both equals and hashCode call methods on data, so it must be set; the no-argument
      // constructor leaves it null.
      if (data.equals(that.data) && bytesLost == that.bytesLost) {
        return true;
      }
    }
    return false;
  }

  @Override
  public int hashCode() {
    return (data.hashCode() ^ 0xf4243) * 1000003 ^ bytesLost;
  }

  @Override
  public String toString() {
    String dataString = String.valueOf(data);
    // Produces, for example, Data{data=..., bytesLost=15}; the 34 only sizes the builder's initial
    // capacity.
    return new StringBuilder(dataString.length() + 34)
        .append("Data{data=")
        .append(dataString)
        .append(", bytesLost=")
        .append(bytesLost)
        .append("}")
        .toString();
  }
}
