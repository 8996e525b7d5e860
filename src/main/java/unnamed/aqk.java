package unnamed;

/** Stand-in for the outside pager's page-change listener (ViewPager.SimpleOnPageChangeListener). */
public class aqk {
  /** onPageSelected. */
  public void a(int position) {}
}
