/*
 * Pairs a fixed AccountSynclets component with a public activity field that stays null until
 * assigned.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHolder {


  public ActivityHolder(AccountSynclets accountSyncletsComponent) {
    this.component = accountSyncletsComponent;
  }

  public Activity activity;
  public final AccountSynclets component;
}
