/*
 * Builds the assisted dialing settings screen by inflating its layout, installing a toolbar with
 * an up button and title as the action bar, and then placing the settings fragment into the
 * layout's container.
 */
package com.android.dialer.assisteddialing.ui;

import android.os.Bundle;

import com.android.dialer.widget.DialerToolbar;

import unnamed.AssistedDialingSettingFragment;
import unnamed.BaseActivity;

/** Settings screen for assisted dialing. */
public class AssistedDialingSettingActivity extends BaseActivity {
  @Override
  protected final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.assisted_dialing_setting_activity);
    DialerToolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    toolbar.showUpButton();
    toolbar.setTitleResource(R.string.assisted_dialing_settings_title);
    // Replace swaps out any fragment already in that container.
    getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.assisted_dialing_setting, new AssistedDialingSettingFragment())
        .commit();
  }
}
