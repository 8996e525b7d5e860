package unnamed;

/** Stand-in for the outside item animator's record of one change: the old and new holders and the offset between them. */
public final class ChangeInfo {
  public RecyclerViewHolder oldHolder;
  public RecyclerViewHolder newHolder;
  public int fromX;
  public int fromY;
  public int toX;
  public int toY;

  public ChangeInfo(RecyclerViewHolder oldHolder, RecyclerViewHolder newHolder, int fromX, int fromY, int toX, int toY) {
    this.oldHolder = oldHolder;
    this.newHolder = newHolder;
    this.fromX = fromX;
    this.fromY = fromY;
    this.toX = toX;
    this.toY = toY;
  }
}
