package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Static helpers for ints. */
public final class IntUtil {

  private IntUtil() {}

  /** Returns the values as an unmodifiable list. */
  public static List<Integer> d(int[] values) {
    List<Integer> list = new ArrayList<>(values.length);
    for (int value : values) {
      list.add(value);
    }
    return Collections.unmodifiableList(list);
  }

  /** Returns {@code value} as an int; throws IllegalArgumentException if it does not fit. */
  public static int checkedInt(long value) {
    int result = (int) value;
    Preconditions.checkArgument(result == value, "Out of range: %s", value);
    return result;
  }
}
