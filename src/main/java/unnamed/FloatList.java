package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/** A fixed-size list view of part of a float array, from start up to (not including) end. */
public final class FloatList extends AbstractList<Float> implements RandomAccess {
  private final float[] array;
  private final int start;
  private final int end;

  public FloatList(float[] array, int start, int end) {
    this.array = array;
    this.start = start;
    this.end = end;
  }

  @Override
  public Float get(int index) {
    if (index < 0 || index >= size()) {
      throw new IndexOutOfBoundsException("index " + index + ", size " + size());
    }
    return array[start + index];
  }

  @Override
  public int size() {
    return end - start;
  }
}
