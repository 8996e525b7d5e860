package unnamed;

import com.android.dialer.featuredemo.FeatureDemoActivity;

public final class DemoPagerAdapter extends em {
  final FeatureDemoActivity activity;

  public DemoPagerAdapter(FeatureDemoActivity activity, eg fragmentManager) {
    super(fragmentManager, 1);
    this.activity = activity;
  }

  @Override
  public final db a(int i) {
    return (db) activity.demo.getPages().get(i);
  }

  @Override
  public final int k() {
    return activity.demo.getPages().size();
  }
}
