package unnamed;

import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the outside pager's fragment adapter (FragmentPagerAdapter): each page is a
 * fragment, added to the pager through the fragment manager and found again by its tag.
 */
public abstract class FragmentPagerAdapter extends PagerAdapter {
  private final FragmentActivityHost fragmentManager;

  /** behavior 1 resumes only the current page's fragment; all pages are resumed here. */
  public FragmentPagerAdapter(FragmentActivityHost fragmentManager, int behavior) {
    this.fragmentManager = fragmentManager;
  }

  /** getItem: the fragment of the page at position. */
  public abstract Fragment2 a(int position);

  @Override
  public Object c(ViewGroup container, int position) {
    String tag = "android:switcher:" + container.getId() + ":" + position;
    Fragment2 fragment = fragmentManager.findFragmentByTag(tag);
    if (fragment == null) {
      fragment = a(position);
      fragmentManager.beginTransaction().add(container.getId(), fragment, tag).commitNow();
    }
    return fragment;
  }

  @Override
  public void d(ViewGroup container, int position, Object object) {
    fragmentManager.beginTransaction().remove((Fragment2) object).commitNow();
  }

  @Override
  public boolean e(View view, Object object) {
    return ((Fragment2) object).getView() == view;
  }
}
