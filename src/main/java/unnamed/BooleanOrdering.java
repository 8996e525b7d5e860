package unnamed;

import java.util.Comparator;

/** Orders booleans. */
public enum BooleanOrdering implements Comparator<Boolean> {
  /** false before true. */
  FALSE_FIRST;

  @Override
  public int compare(Boolean a, Boolean b) {
    return Boolean.compare(a, b);
  }
}
