package unnamed;

/** Stand-in for the outside pager's record of one page (ViewPager.ItemInfo). */
public final class PagerItemInfo {
  /** The adapter's key for the page. */
  public Object a;
  /** position. */
  public int b;
  /** widthFactor: the page's width as a share of the pager's. */
  public float d = 1f;
  /** offset: where the page starts, in pager widths. */
  public float e;
}
