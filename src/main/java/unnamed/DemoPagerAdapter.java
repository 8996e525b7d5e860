/*
 * Serves pager pages straight from the demo's animation source list: a(i) returns the i-th element
 * cast to Fragment2, and k() reports the list size.
 */
package unnamed;

import com.android.dialer.featuredemo.FeatureDemoActivity;

public final class DemoPagerAdapter extends FragmentPagerAdapter {
  final FeatureDemoActivity activity;

  public DemoPagerAdapter(FeatureDemoActivity activity, FragmentActivityHost fragmentManager) {
    super(fragmentManager, 1);
    this.activity = activity;
  }

  @Override
  public final Fragment2 a(int i) {
    return (Fragment2) activity.demo.getAnimationSource().get(i);
  }

  @Override
  public final int k() {
    return activity.demo.getAnimationSource().size();
  }
}
