package unnamed;

/** One segment of vector path data: its command letter and its numbers. */
public final class hb {
  public final char a;
  public final float[] b;

  public hb(char command, float[] values) {
    this.a = command;
    this.b = values;
  }

  /** A copy that shares no array with {@code other}. */
  public hb(hb other) {
    this.a = other.a;
    this.b = other.b.clone();
  }
}
