package unnamed;

import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.Window;

/** Fragment-hosting activity with an action bar, whose home button navigates up. */
public class AppCompatActivity extends Activity2 {
  private SupportActionBar supportActionBar;

  public AppCompatActivity() {}

  public SupportActionBar getSupportActionBar() {
    if (supportActionBar == null) {
      supportActionBar = new SupportActionBar(this);
    }
    return supportActionBar;
  }

  /** Called for the action bar's home button: goes to the parent activity, if there is one. */
  /** Shows the title in this toolbar from now on. */
  public void setSupportActionBar(Toolbar toolbar) {
    getSupportActionBar().toolbar = toolbar;
    if (toolbar != null) {
      toolbar.h(getTitle());
    }
  }

  public boolean onSupportNavigateUp() {
    return onNavigateUp();
  }

  @Override
  public boolean onMenuItemSelected(int featureId, MenuItem item) {
    if (super.onMenuItemSelected(featureId, item)) {
      return true;
    }
    return featureId == Window.FEATURE_OPTIONS_PANEL
        && item.getItemId() == android.R.id.home
        && onSupportNavigateUp();
  }
}
