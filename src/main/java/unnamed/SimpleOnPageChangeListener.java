package unnamed;

/** Stand-in for the outside pager's page-change listener (ViewPager.SimpleOnPageChangeListener). */
public class SimpleOnPageChangeListener {
  /** onPageSelected. */
  public void a(int position) {}
}
