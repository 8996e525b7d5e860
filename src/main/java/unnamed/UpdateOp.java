package unnamed;

/** Stand-in for the outside list view's record of one adapter change: 1 add, 2 remove, 4 update, 8 move. */
public final class UpdateOp {
  public int cmd;
  public int positionStart;
  public int itemCount;
  public Object payload;
}
