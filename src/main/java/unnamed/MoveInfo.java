package unnamed;

/** Stand-in for the outside item animator's record of one move: holder a from (b, c) to (d, e). */
public final class MoveInfo {
  public final RecyclerViewHolder a;
  public final int b;
  public final int c;
  public final int d;
  public final int e;

  public MoveInfo(RecyclerViewHolder holder, int fromX, int fromY, int toX, int toY) {
    this.a = holder;
    this.b = fromX;
    this.c = fromY;
    this.d = toX;
    this.e = toY;
  }
}
