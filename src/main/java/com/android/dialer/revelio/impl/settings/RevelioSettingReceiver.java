/*
 * Handles the broadcast asking for default Revelio settings by opening the settings activity on
 * the Revelio settings fragment, with an extra that requests default values. Injection runs for
 * every received intent; an intent with any other action stops right after it. The activity is
 * started from the receiver's context.
 */
package com.android.dialer.revelio.impl.settings;

import android.content.Context;
import android.content.Intent;

import com.android.dialer.settings.DialerSettingsActivityCompat;

import unnamed.BaseRevelioSettingReceiver;
import unnamed.RevelioSettingsFragment;
import unnamed.Logger5;

/** Opens the Revelio settings and asks them to be set to their default values. */
public final class RevelioSettingReceiver extends BaseRevelioSettingReceiver {

  private static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/revelio/impl/settings/RevelioSettingReceiver");

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
    if (!"com.android.dialer.revelio.ACTION_SET_DEFAULT_REVELIO_SETTINGS".equals(intent.getAction())) {
      return;
    }

    LOGGER.atInfo().X("com/android/dialer/revelio/impl/settings/RevelioSettingReceiver", "onReceive", 27, "RevelioSettingReceiver.java").q("Received ACTION_SET_DEFAULT_REVELIO_SETTINGS intent");
    Intent revelioIntent = new Intent(context, DialerSettingsActivityCompat.class);

    // FLAG_ACTIVITY_NEW_TASK is required to start an activity from a non-activity context;
    // FLAG_ACTIVITY_CLEAR_TOP brings an existing settings activity forward and finishes those
    // above it instead of stacking another.
    revelioIntent.setFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    // These extras name the fragment class to open and ask for default settings.
    revelioIntent.putExtra(
        "initial_settings_fragment_name", RevelioSettingsFragment.class.getName());
    revelioIntent.putExtra(
        "should_set_default_settings", true);
    context.startActivity(revelioIntent);
  }
}
