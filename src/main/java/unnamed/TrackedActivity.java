/*
 * Activity base class that keeps a public flag, active. The flag is false once onSaveInstanceState
 * has run, and true again after create, start, resume, a new intent or an activity result.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public class TrackedActivity extends BaseActivity {
  public boolean active;

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    super.onActivityResult(requestCode, resultCode, intent);
    this.active = true;
  }

  @Override
  protected void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    this.active = true;
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    this.active = true;
  }

  @Override
  protected void onSaveInstanceState(Bundle bundle) {
    super.onSaveInstanceState(bundle);
    // Cleared after super saves state, so the flag stays false until one of the other callbacks
    // runs.
    this.active = false;
  }

  @Override
  protected void onResume() {
    super.onResume();
    this.active = true;
  }

  @Override
  protected void onStart() {
    super.onStart();
    this.active = true;
  }
}
