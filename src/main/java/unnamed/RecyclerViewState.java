package unnamed;

/** Stand-in for the outside list view's layout state (RecyclerView.State). */
public final class RecyclerViewState {
  /** Items added since the last layout. */
  public int c;
  /** Whether the structure changed since the last layout. */
  public boolean f;
  /** The adapter's item count and the list's size for this pass. */
  public int itemCount;
  public int width;
  public int height;
}
