package unnamed;

/** One segment of vector path data: its command letter and its numbers. */
public final class PathDataSegment {
  public final char a;
  public final float[] b;

  public PathDataSegment(char command, float[] values) {
    this.a = command;
    this.b = values;
  }

  /** A copy that shares no array with {@code other}. */
  public PathDataSegment(PathDataSegment other) {
    this.a = other.a;
    this.b = other.b.clone();
  }
}
