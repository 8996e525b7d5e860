package unnamed;

import android.app.Activity;

/** The action bar of an {@link AppCompatActivity}: shows the screen's title. */
public final class SupportActionBar {
  private final Activity activity;

  SupportActionBar(Activity activity) {
    this.activity = activity;
  }

  public void setTitle(CharSequence title) {
    activity.setTitle(title);
  }

  public CharSequence getTitle() {
    return activity.getTitle();
  }
}
