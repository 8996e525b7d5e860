package unnamed;

/** Stand-in for the outside grid layout's span size lookup: how many columns each row item takes. */
public abstract class SpanSizeLookup {
  /** The number of spans the item at position takes. */
  public abstract int a(int position);

  /** The span where the item at position starts, filling rows of spanCount spans in order. */
  public int b(int position, int spanCount) {
    int index = 0;
    for (int i = 0; i < position; i++) {
      int size = a(i);
      index += size;
      if (index == spanCount) {
        index = 0;
      } else if (index > spanCount) {
        index = size;
      }
    }
    return index + a(position) > spanCount ? 0 : index;
  }
}
