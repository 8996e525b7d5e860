/*
 * A preference-based dialer settings screen that wraps its lifecycle callbacks in trace sections
 * and hands its real work to a DialerSettingsPeer. The peer is taken once from the generated
 * component on the first attach, and only peer() reads it; peer() throws if called before that
 * attach or after onDestroy. onCreatePreferences builds a fresh preference screen in a fixed order
 * from user, device, permission and feature state and stores it on the peer. onResume later
 * refreshes the blocked calls entry on that stored screen. FragmentMetadataCallback may change or
 * remove the accessibility entry after the screen is shown, once its asynchronous metadata load
 * completes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.UserManager;
import android.provider.Settings;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import androidx.preference.Preference;
import androidx.preference.PreferenceScreen;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Optional;

public final class DialerSettingsFragment
    extends ComponentPreferenceFragment implements PeerProvider10,
    GeneratedComponentManager {

  /**
   * Built on the first getContext call after componentContext is set, then reused; stays null
   * while componentContext is null.
   */
  private Context wrappedContext;
  /**
   * Set only in onAttach(Context), and only while still null, so later attaches keep the same
   * peer.
   */
  private DialerSettingsPeer peer;
  /**
   * Set at the end of onDestroy; after that, peer() throws and onAttach(Context) refuses to attach
   * this instance again.
   */
  private boolean destroyed;
  /**
   * Returned by getTracedLifecycle and paired with tracing in the TracedFragmentLifecycle observer
   * that is registered on the first attach.
   */
  private final ActivityComponentCallbacks tracedLifecycle =
      new ActivityComponentCallbacks(this);
  /**
   * Opens the trace handles used by the try-with-resources callbacks; each handle is closed when
   * its block exits, normally or by an exception.
   */
  private final FragmentTraceManager tracing = new FragmentTraceManager(this);
  @Deprecated
  public DialerSettingsFragment() {
    FragmentInitializer.f();
  }

  /**
   * Returns null until componentContext exists. After that, the first call creates a
   * ComponentContextWrapper around it and every later call returns that same wrapper, so callers
   * get one object.
   */
  @Override
  public final Context getContext() {
    ContextWrapper componentContext = this.componentContext;
    if (componentContext != null) {
      if (wrappedContext == null) {
        wrappedContext = new ComponentContextWrapper(componentContext);
      }
      return wrappedContext;
    }
    return null;
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, Intent data) {
    try (TraceHandle tracingPrivateMethod = tracing.traceActivityResult()) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public final Animation onCreateAnimation(int nextAnim) {
    // Returning null below leaves the fragment's animation to the framework's default handling.
    tracing.traceCreateAnimation(nextAnim);
    Trace.end();
    return null;
  }

  @Override
  protected final FragmentComponentManager createComponentManager() {
    return FragmentComponentManager.forFragment(this);
  }
  /**
   * Each callback that uses Trace.begin and Trace.end follows this pattern. The section is ended
   * on both the normal path and the failure path. If ending it also throws, that second error is
   * added as suppressed to the first, and the first is rethrown unchanged.
   */
  @Override
  public final void onAttach(Activity activity) {
    Trace.begin();
    try {
      super.onAttach(activity);
    } catch (Throwable e) {
      try {
        Trace.end();
      } catch (Throwable e1) {
        ThrowableUtil.addSuppressed(e, e1);
      }
      throw e;
    }
    Trace.end();
  }
  @Override
  public final View onCreateView(
      LayoutInflater maybeWrappedLayoutInflater, ViewGroup parent, Bundle savedState) {
    Trace.begin();
    View view;
    try {
      view = super.onCreateView(maybeWrappedLayoutInflater, parent, savedState);
    } catch (Throwable e) {
      try {
        Trace.end();
      } catch (Throwable e1) {
        ThrowableUtil.addSuppressed(e, e1);
      }
      throw e;
    }
    Trace.end();
    return view;
  }
  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Trace.begin();
    try {
      super.onViewCreated(view, savedInstanceState);
    } catch (Throwable e) {
      try {
        Trace.end();
      } catch (Throwable e1) {
        ThrowableUtil.addSuppressed(e, e1);
      }
      throw e;
    }
    Trace.end();
  }
  @Override
  public final void onCreate(Bundle savedInstanceState) {
    Trace.begin();
    try {
      super.onCreate(savedInstanceState);
    } catch (Throwable e) {
      try {
        Trace.end();
      } catch (Throwable e1) {
        ThrowableUtil.addSuppressed(e, e1);
      }
      throw e;
    }
    Trace.end();
  }
  @Override
  public final void onResume() {
    try (TraceHandle tracingPrivateMethod = tracing.traceResume()) {
      super.onResume();
      // The back handler callback is added to the hosting activity's back dispatcher on every
      // resume. The cast requires the host activity to be an Activity2.
      DialerSettingsPeer settingsPeer = peer();
      ((Activity2) settingsPeer.fragment.getActivity()).getOnBackPressedDispatcher()
          .addCallback(settingsPeer.fragment.getBackHandler().callback);
      // Compares against the last recorded value and rebuilds the blocked calls
      // intent only when that state has changed. The preference is absent when telephony or
      // blocking is unsupported, hence the null check.
      if (settingsPeer.blockedCallsEnabled != BlockedCallsUtil.isBlockedCallsEnabled(settingsPeer.context)) {
        // Example: blocking was off when the screen was built, so the stored value is false, and
        // it is now on. The values differ, so the stored value becomes true and the intent is
        // rebuilt. The next resume with no change skips this block.
        settingsPeer.blockedCallsEnabled = BlockedCallsUtil.isBlockedCallsEnabled(settingsPeer.context);
        Preference blockedCallsPreference =
            settingsPeer.preferenceScreen.findPreference("blocked_calls_preference_key");
        if (blockedCallsPreference != null) {
          blockedCallsPreference.setIntent(
              BlockedCallsUtil.getBlockedCallsIntent(settingsPeer.context).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
        }
      }
    }
  }
  @Override
  public final void onStart() {
    Trace.begin();
    try {
      super.onStart();
    } catch (Throwable e) {
      try {
        Trace.end();
      } catch (Throwable e1) {
        ThrowableUtil.addSuppressed(e, e1);
      }
      throw e;
    }
    Trace.end();
  }
  @Override
  public final void onPause() {
    try (TraceHandle tracingPrivateMethod = tracing.tracePause()) {
      super.onPause();
    }
  }
  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    try (TraceHandle tracingPrivateMethod = tracing.traceOptionsItemSelected()) {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  public final ActivityComponentCallbacks getTracedLifecycle() {
    return tracedLifecycle;
  }

  @Override
  public final void onDestroy() {
    try (TraceHandle tracingPrivateMethod = tracing.traceDestroy()) {
      super.onDestroy();
      // destroyed is set only after super.onDestroy returns, so peer() still works during the
      // superclass's destroy handling.
      this.destroyed = true;
    }
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    Trace.begin();
    try {
      super.onSaveInstanceState(outState);
    } catch (Throwable e) {
      try {
        Trace.end();
      } catch (Throwable e1) {
        ThrowableUtil.addSuppressed(e, e1);
      }
      throw e;
    }
    Trace.end();
  }
  @Override
  public final void onAttach(Context context) {
    Trace.begin();
    try {
      // A destroyed instance must not be reused; the check runs before super.onAttach, so nothing
      // is attached on that path.
      if (destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // The peer is resolved and the lifecycle observer added only on the first attach, so a
      // second attach does not register the observer twice.
      if (peer == null) {
        PeerProvider4 peerProvider;
        try {
          // A generated component that does not implement PeerProvider4 causes a
          // ClassCastException, which is rethrown as IllegalStateException with the original as
          // its cause.
          peerProvider = (PeerProvider4) generatedComponent();
        } catch (ClassCastException classCastException) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", classCastException);
        }
        peer = peerProvider.getPeer();
        fragmentLifecycle.addObserver(new TracedFragmentLifecycle(tracing, tracedLifecycle));
      }
    } catch (Throwable e) {
      try {
        Trace.end();
      } catch (Throwable e1) {
        ThrowableUtil.addSuppressed(e, e1);
      }
      throw e;
    }
    Trace.end();
  }
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Builds the inflater in two layers: a layout inflater context derived from the base inflater
    // and this fragment, then a ComponentContextWrapper made from that inflater. An inflater over
    // the wrapper is returned.
    Trace.begin();
    LayoutInflater inflater;
    try {
      LayoutInflater componentInflater =
          LayoutInflater.from(FragmentComponentManager.createLayoutInflaterContext(getBaseLayoutInflater(), this));
      inflater = LayoutInflater.from(new ComponentContextWrapper(componentInflater));
    } catch (Throwable e) {
      try {
        Trace.end();
      } catch (Throwable e1) {
        ThrowableUtil.addSuppressed(e, e1);
      }
      throw e;
    }
    Trace.end();
    return inflater;
  }
  @Override
  public final void onCreatePreferences() {
    // Preferences appear in the order they are added, so moving an addPreference call moves that
    // entry on screen. Conditional entries are skipped, not reordered.
    DialerSettingsPeer settingsPeer = peer();
    Context context = settingsPeer.fragment.getContext();
    // Stored on the peer before any entry is added, because onResume and FragmentMetadataCallback
    // later find entries by key on this same object.
    settingsPeer.preferenceScreen = settingsPeer.fragment.preferenceManager.createPreferenceScreen(context);
    settingsPeer.preferenceScreen.setTitle(2132017774);
    PreferenceScreen screen = settingsPeer.preferenceScreen;

    Preference soundSettings = new Preference(context);
    soundSettings.setTitle(2132017826);
    // Opens SoundSettingsFragment inside this settings host instead of an external activity.
    soundSettings.setFragment(SoundSettingsFragment.class.getName());
    screen.addPreference(soundSettings);

    Preference notificationSoundSettings = new Preference(context);
    // Unlike the entry above, this one opens the system sound settings activity through an intent.
    Intent notificationSoundSettingsIntent = new Intent(Settings.ACTION_SOUND_SETTINGS);
    notificationSoundSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
    notificationSoundSettings.setTitle(2132018495);
    notificationSoundSettings.setIntent(notificationSoundSettingsIntent);
    screen.addPreference(notificationSoundSettings);

    // The respond-via-message entry is left out only when simState equals DOWNLOADABLE.
    if (!DialerDeviceMode.DOWNLOADABLE.equals(settingsPeer.simState)) {
      Preference respondViaMessagePreference = new Preference(context);
      Intent smsSettingsIntent = new Intent(TelecomManager.ACTION_SHOW_RESPOND_VIA_SMS_SETTINGS);
      smsSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      respondViaMessagePreference.setTitle(2132018352);
      respondViaMessagePreference.setIntent(smsSettingsIntent);
      screen.addPreference(respondViaMessagePreference);
    }

    // isSystemUser gates three sections below: call settings versus calling accounts, the
    // voicemail entry and the accessibility entry.
    boolean isSystemUser = settingsPeer.context.getSystemService(UserManager.class).isSystemUser();
    // Example: a system user with a phone count of 1 (or 0) gets the call settings entry. A system
    // user with 2 phones, or any non-system user, gets the calling accounts entry instead.
    if (isSystemUser && CarrierConfigLoader.getPhoneCount(settingsPeer.telephonyManager) <= 1) {
      Preference callSettingsPref = new Preference(context);
      Intent callSettingsIntent = new Intent(TelecomManager.ACTION_SHOW_CALL_SETTINGS);
      callSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      callSettingsPref.setTitle(2132017522);
      callSettingsPref.setIntent(callSettingsIntent);
      screen.addPreference(callSettingsPref);
    } else {
      Preference callAccountsPref = new Preference(context);
      Intent callSettingsIntent = new Intent(TelecomManager.ACTION_CHANGE_PHONE_ACCOUNTS);
      callSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
      callAccountsPref.setTitle(2132018264);
      callAccountsPref.setIntent(callSettingsIntent);
      screen.addPreference(callAccountsPref);
    }

    Context peerContext = settingsPeer.context;
    // Added only when the device has telephony and blocking is supported. The key lets onResume
    // find the entry, and the recorded enabled state is the baseline that onResume compares
    // against.
    if (PhoneAccountUtils.hasTelephony(peerContext) && BlockedCallsUtil.isBlockedCallsSupported(peerContext)) {
      Preference blockedCallsPreference = new Preference(context);
      blockedCallsPreference.setTitle(2132018047);
      blockedCallsPreference.setKey("blocked_calls_preference_key");
      blockedCallsPreference.setIntent(
          BlockedCallsUtil.getBlockedCallsIntent(settingsPeer.context).setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP));
      screen.addPreference(blockedCallsPreference);
      settingsPeer.blockedCallsEnabled = BlockedCallsUtil.isBlockedCallsEnabled(settingsPeer.context);
    }

    // The voicemail entry is added only for a system user on API level O or later who holds phone
    // permissions. Each other case only logs its reason.
    if (!isSystemUser) {
      LogBuilder notPrimaryLog = (LogBuilder) DialerSettingsPeer.LOGGER.atInfo();
      notPrimaryLog.withInjectedLogSite("com/android/dialer/settings/DialerSettingsFragmentCompatPeer", "addVoicemailSettings", 353, "DialerSettingsFragmentCompatPeer.java");
      notPrimaryLog.log("user not primary user");
    } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      LogBuilder unsupportedLog = (LogBuilder) DialerSettingsPeer.LOGGER.atInfo();
      unsupportedLog.withInjectedLogSite("com/android/dialer/settings/DialerSettingsFragmentCompatPeer", "addVoicemailSettings", 357, "DialerSettingsFragmentCompatPeer.java");
      unsupportedLog.log("Dialer voicemail settings not supported by system");
    } else if (PermissionUtil.hasPhonePermissions(settingsPeer.context)) {
      LogBuilder addingLog = (LogBuilder) DialerSettingsPeer.LOGGER.atInfo();
      addingLog.withInjectedLogSite("com/android/dialer/settings/DialerSettingsFragmentCompatPeer", "addVoicemailSettings", 366, "DialerSettingsFragmentCompatPeer.java");
      addingLog.log("adding voicemail settings");
      Preference voicemailSettings = new Preference(context);
      voicemailSettings.setTitle(2132018798);
      TelecomManager telecomManager = settingsPeer.context.getSystemService(TelecomManager.class);
      // The sole SIM account, or empty when there is none or more than one
      Optional<PhoneAccountHandle> simAccount = Optional.empty();
      // Example: with accounts A (SIM), B (not SIM) and C (SIM), A becomes the result, B is
      // skipped, and C finds a result already present, so the result is cleared and the loop
      // stops. With only A, the result stays A. Accounts with no PhoneAccount are skipped.
      for (PhoneAccountHandle handle : telecomManager.getCallCapablePhoneAccounts()) {
        PhoneAccount phoneAccount = telecomManager.getPhoneAccount(handle);
        if (phoneAccount == null || !phoneAccount.hasCapabilities(PhoneAccount.CAPABILITY_SIM_SUBSCRIPTION)) {
          continue;
        }
        LogBuilder simLog = (LogBuilder) DialerSettingsPeer.LOGGER.atInfo();
        simLog.withInjectedLogSite("com/android/dialer/settings/DialerSettingsFragmentCompatPeer", "getSoleSimAccount", 405, "DialerSettingsFragmentCompatPeer.java");
        simLog.log("%s is a SIM account", handle);
        if (simAccount.isPresent()) {
          simAccount = Optional.empty();
          break;
        }
        simAccount = Optional.of(handle);
      }
      // The extras are gathered in a separate bundle and copied into the preference's own extras
      // once the branch is chosen.
      Bundle extra = new Bundle();
      // With exactly one SIM, the voicemail fragment opens directly with that handle. Otherwise
      // MultiSimVoicemailFragment gets the target fragment name, the argument key under which to
      // pass the chosen handle, an empty arguments bundle and the title resource.
      if (simAccount.isPresent()) {
        LogBuilder singleSimLog = (LogBuilder) DialerSettingsPeer.LOGGER.atInfo();
        singleSimLog.withInjectedLogSite("com/android/dialer/settings/DialerSettingsFragmentCompatPeer", "addVoicemailSettings", 372, "DialerSettingsFragmentCompatPeer.java");
        singleSimLog.log("showing single-SIM voicemail settings");
        voicemailSettings.setFragment(VoicemailSettingsFragment.class.getName());
        extra.putParcelable("phone_account_handle", simAccount.get());
      } else {
        LogBuilder multiSimLog = (LogBuilder) DialerSettingsPeer.LOGGER.atInfo();
        multiSimLog.withInjectedLogSite("com/android/dialer/settings/DialerSettingsFragmentCompatPeer", "addVoicemailSettings", 376, "DialerSettingsFragmentCompatPeer.java");
        multiSimLog.log("showing multi-SIM voicemail settings");
        voicemailSettings.setFragment(MultiSimVoicemailFragment.class.getName());
        extra.putString("target_fragment", VoicemailSettingsFragment.class.getName());
        extra.putString("phone_account_handle_key", "phone_account_handle");
        extra.putBundle("arguments", new Bundle());
        extra.putInt("target_title_res", 2132018798);
      }
      voicemailSettings.getExtras().putAll(extra);
      screen.addPreference(voicemailSettings);
    } else {
      LogBuilder permissionLog = (LogBuilder) DialerSettingsPeer.LOGGER.atInfo();
      permissionLog.withInjectedLogSite("com/android/dialer/settings/DialerSettingsFragmentCompatPeer", "addVoicemailSettings", 362, "DialerSettingsFragmentCompatPeer.java");
      permissionLog.log("Missing READ_PHONE_STATE");
    }

    // The accessibility entry is added first and then settled three ways. If rttVisibility yields
    // a value, the asynchronous metadata load sets its target. Otherwise it opens system call
    // accessibility settings when RTT or TTY is supported. Otherwise it is removed again.
    if (isSystemUser) {
      Preference accessibilitySettingsPreference = new Preference(context);
      accessibilitySettingsPreference.setTitle(2132017238);
      // The key is how FragmentMetadataCallback finds this entry once the load finishes.
      accessibilitySettingsPreference.setKey("accessibility_settings_preference_key");
      screen.addPreference(accessibilitySettingsPreference);
      Optional optionalRttVisibilitySetting = settingsPeer.rttVisibility.getIfEnabled();
      LogBuilder rttLog = (LogBuilder) DialerSettingsPeer.LOGGER.atInfo();
      rttLog.withInjectedLogSite("com/android/dialer/settings/DialerSettingsFragmentCompatPeer", "updatePreferenceScreen", 251, "DialerSettingsFragmentCompatPeer.java");
      rttLog.log("rtt visibility setting is enabled: %b", optionalRttVisibilitySetting.isPresent());
      if (optionalRttVisibilitySetting.isPresent()) {
        // The load result goes to peer.callback. Until then the entry stays on the screen with no
        // fragment or intent set.
        settingsPeer.metadataSubscriber.subscribe(
            settingsPeer.futures.load(new MetadataSupplier(optionalRttVisibilitySetting),
                "accessibility_settings_metadata_key"),
            settingsPeer.callback);
      } else if (settingsPeer.hasAccessibilityService()) {
        DialerSettingsPeer.setAccessibilityIntent(accessibilitySettingsPreference);
      } else {
        LogBuilder removeLog = (LogBuilder) DialerSettingsPeer.LOGGER.atInfo();
        removeLog.withInjectedLogSite("com/android/dialer/settings/DialerSettingsFragmentCompatPeer", "updatePreferenceScreen", 261, "DialerSettingsFragmentCompatPeer.java");
        removeLog.log("Removing Accessibility Setting.");
        screen.removePreference(accessibilitySettingsPreference);
      }
    }

    Preference detailSettings = new Preference(context);
    detailSettings.setTitle(2132017289);
    detailSettings.setFragment(DisplayOptionsSettingsFragment.class.getName());
    screen.addPreference(detailSettings);

    // At most one plugin entry is added, and only when pluginItems.getIfEnabled returns a value.
    settingsPeer.pluginItems.getIfEnabled().ifPresent(new CallSettingsItemConsumer(context, screen));

    if (ReverseLookupEnabler.isCallerIdEnabledByFlags(settingsPeer.context)) {
      Preference callerIdPreference = new Preference(context);
      // The caller ID title resource depends on whether rttProvider yields a value. The entry
      // itself depends only on the caller ID flags.
      callerIdPreference.setTitle(settingsPeer.hasRttVisibility() ? 2132018499 : 2132017554);
      callerIdPreference.setFragment(CallerIdSettingsFragmentCompat.class.getName());
      callerIdPreference.setKey("caller_id_settings_preference_key");
      screen.addPreference(callerIdPreference);
    }

    // The extra settings entry needs rttProvider to yield nothing and extraSettings to hold a
    // value. So it never appears together with the RTT-dependent caller ID title.
    if (!settingsPeer.hasRttVisibility()) {
      settingsPeer.extraSettings.ifPresent(new AdvancedSettingConsumer(context, screen));
    }

    Preference accountSettings = new Preference(context);
    accountSettings.setTitle(2132018033);
    accountSettings.setFragment(AccountSettingsFragment.class.getName());
    screen.addPreference(accountSettings);

    Preference about = new Preference(context);
    about.setTitle(2132017233);
    about.setFragment(AboutFragmentCompat.class.getName());
    screen.addPreference(about);

    // The advanced entry needs either gated feature to yield a value. peer.preferenceScreen is the
    // same object as screen, so it is added last in order.
    if (settingsPeer.advancedOne.getIfEnabled().isPresent() || settingsPeer.advancedTwo.getIfEnabled().isPresent()) {
      LogBuilder advancedLog = (LogBuilder) DialerSettingsPeer.LOGGER.atInfo();
      advancedLog.withInjectedLogSite("com/android/dialer/settings/DialerSettingsFragmentCompatPeer", "addAdvancedSettings", 320, "DialerSettingsFragmentCompatPeer.java");
      advancedLog.log("adding Advanced settings");
      Preference advancedPreference = new Preference(context);
      advancedPreference.setKey("advanced_settings_preference_key");
      advancedPreference.setTitle(2132017252);
      advancedPreference.setFragment(AdvancedSettingsFragmentCompat.class.getName());
      settingsPeer.preferenceScreen.addPreference(advancedPreference);
    }
    // The screen is handed to the fragment only after every entry has been added or removed.
    settingsPeer.fragment.setPreferenceScreen(settingsPeer.preferenceScreen);
  }
  @Override
  public final void onDestroyView() {
    Trace.begin();
    try {
      super.onDestroyView();
    } catch (Throwable e) {
      try {
        Trace.end();
      } catch (Throwable e1) {
        ThrowableUtil.addSuppressed(e, e1);
      }
      throw e;
    }
    Trace.end();
  }
  @Override
  public final void onStop() {
    Trace.begin();
    try {
      super.onStop();
    } catch (Throwable e) {
      try {
        Trace.end();
      } catch (Throwable e1) {
        ThrowableUtil.addSuppressed(e, e1);
      }
      throw e;
    }
    Trace.end();
  }
  @Override
  public final void onDetach() {
    try (TraceHandle tracingPrivateMethod = tracing.traceDetach()) {
      super.onDetach();
    }
  }
  @Override
  public final DialerSettingsPeer peer() {
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }


}
