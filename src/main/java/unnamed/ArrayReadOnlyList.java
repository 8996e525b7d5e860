package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The array-backed {@link ImmutableList}: every built list is one of these. */
public final class ArrayReadOnlyList<E> extends ImmutableList<E> {

  /** The number of elements. */
  public final int size;

  private final List<E> view;

  @SuppressWarnings("unchecked")
  ArrayReadOnlyList(Object[] elements) {
    this.size = elements.length;
    this.view = Collections.unmodifiableList(Arrays.asList((E[]) elements));
  }

  @Override
  List<E> view() {
    return view;
  }
}
