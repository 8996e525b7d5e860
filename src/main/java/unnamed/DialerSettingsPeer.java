/*
 * Holds the collaborators and mutable state that DialerSettingsFragment uses to build and refresh
 * its settings screen: system services, a data loader with its subscriber, the device mode and
 * several gated feature switches. It also keeps the built preference screen and the last seen
 * blocked calls state, both written by the fragment. Its static helpers for the accessibility
 * entry are shared by the fragment and FragmentMetadataCallback.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import java.util.Optional;

public final class DialerSettingsPeer {

  public final TelephonyManager telephonyManager;
  public final Context context;
  public final DialerSettingsFragment fragment;
  public final Scheduler3 metadataSubscriber;
  public final DataSources futures;
  public final DialerDeviceMode simState;
  public final Optional extraSettings;
  public final GatedFeature pluginItems;
  private final GatedFeature rttProvider;
  public final GatedFeature rttVisibility;
  public final GatedFeature advancedOne;
  public final GatedFeature advancedTwo;
  /**
   * Created together with this peer, so load results reach this peer's preferenceScreen.
   */
  public final ResultListener callback =
      new FragmentMetadataCallback(this);
  /**
   * Null until onCreatePreferences builds the screen. onResume and the callback read it only after
   * that.
   */
  public PreferenceScreen preferenceScreen;
  /**
   * The baseline for onResume's change check. It stays false unless onCreatePreferences added the
   * blocked calls entry.
   */
  public boolean blockedCallsEnabled;
  public static final Logger5 LOGGER =
      Logger5.forClassName(
          "com/android/dialer/settings/DialerSettingsFragmentCompatPeer");
  public DialerSettingsPeer(
      Context context,
      TelephonyManager telephonyManager,
      DialerSettingsFragment fragment,
      Scheduler3 subscriber,
      DataSources futures,
      DialerDeviceMode simState,
      Optional extraSettings,
      GatedFeature pluginItems,
      GatedFeature rttProvider,
      GatedFeature rttVisibility,
      GatedFeature advancedOne,
      GatedFeature advancedTwo,
      byte[] unusedBytes1,
      byte[] unusedBytes2) {

    this.context = context;
    this.telephonyManager = telephonyManager;
    this.fragment = fragment;
    this.metadataSubscriber = subscriber;
    this.futures = futures;
    this.simState = simState;
    this.extraSettings = extraSettings;
    this.pluginItems = pluginItems;
    this.rttProvider = rttProvider;
    this.rttVisibility = rttVisibility;
    this.advancedOne = advancedOne;
    this.advancedTwo = advancedTwo;
  }

  /**
   * Points the entry at the system call accessibility settings, replacing any intent set before.
   */
  public static void setAccessibilityIntent(Preference soleMetaDataPreference) {
    Intent intent = new Intent(TelecomManager.ACTION_SHOW_CALL_ACCESSIBILITY_SETTINGS);
    intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    soleMetaDataPreference.setIntent(intent);
  }

  /**
   * True when the carrier config reports RTT or TTY support. This decides whether the
   * accessibility entry is kept when no metadata is available.
   */
  public final boolean hasAccessibilityService() {
    return CarrierConfigLoader.supportsRtt(telephonyManager)
        || CarrierConfigLoader.supportsTty(telephonyManager);
  }

  /**
   * Reads rttProvider, not rttVisibility. The two gates are checked separately.
   */
  public final boolean hasRttVisibility() {
    return rttProvider.getIfEnabled().isPresent();
  }
}
