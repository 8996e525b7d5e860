package unnamed;

import android.app.Activity;
import android.support.v7.widget.Toolbar;

/** The action bar of an {@link AppCompatActivity}: shows the screen's title. */
public final class SupportActionBar {
  private final Activity activity;
  /** The toolbar that shows the title, if the activity set one. */
  Toolbar toolbar;

  SupportActionBar(Activity activity) {
    this.activity = activity;
  }

  public void setTitle(CharSequence title) {
    activity.setTitle(title);
    if (toolbar != null) {
      toolbar.h(title);
    }
  }

  public CharSequence getTitle() {
    return activity.getTitle();
  }
}
