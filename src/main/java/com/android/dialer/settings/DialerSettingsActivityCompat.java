/*
 * Hosts the Dialer settings screen: it builds the layout and toolbar, adds a
 * DialerSettingsFragment on a fresh start, and hands fragment switches to a SettingsNavigator
 * peer. Those switches come from the launching intent, from preference clicks and from certain
 * start actions. The peer comes from the generated component and can only be created while
 * onCreate runs, guarded by the creating and destroyed flags; peer() exposes it until onDestroy.
 * Most lifecycle and input callbacks run inside a TraceHandle from the shared ActivityTracer,
 * which try-with-resources closes even when the superclass call throws. attachBaseContext and
 * applyOverrideConfiguration share attachContext to wrap the base context's configuration.
 */
package com.android.dialer.settings;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import androidx.preference.Preference;

import com.android.dialer.widget.DialerToolbar;

import unnamed.ActivityComponentCallbacks;
import unnamed.ActivityComponentEntryPoint;
import unnamed.ActivityPeerHolder;
import unnamed.ActivityScope;
import unnamed.ActivityScopes;
import unnamed.ActivityTracer;
import unnamed.ComponentCallbacksProvider;
import unnamed.ConfigurationWrapper;
import unnamed.DialerSettingsBaseActivity;
import unnamed.DialerSettingsFragment;
import unnamed.ActivityComponentManager;
import unnamed.FragmentComponentManager;
import unnamed.PeerProvider10;
import unnamed.FragmentTransaction;
import unnamed.PreferenceClickHandler;
import unnamed.SettingsNavigator;
import unnamed.SettingsNavigatorProvider;
import unnamed.TraceHandle;
import unnamed.TraceSection;
import unnamed.Trace;

/** Activity for the Dialer settings. */
public final class DialerSettingsActivityCompat extends DialerSettingsBaseActivity
    implements ComponentCallbacksProvider,
        PeerProvider10,
        PreferenceClickHandler {

  /**
   * Supplies the component manager bound to this activity, from which generatedComponent() later
   * obtains the component that provides the peer.
   */
  @Override
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }


  /**
   * Built in a field initializer, so it exists before onCreate opens its first trace and before
   * the peer holder is given it.
   */
  private final ActivityTracer tracer = new ActivityTracer(this);

  /** The peer that holds this activity's logic. Created in {@link #onCreate}. */
  private SettingsNavigator peer;

  /** The context passed to {@link #attachBaseContext}, only set while that call runs. */
  private Context attachContext;

  /** Whether {@link #onCreate} is running. */
  private boolean creating;

  /** Whether {@link #onDestroy} has run. */
  private boolean destroyed;

  /** Whether {@link #onStart} has run since the activity was created. */
  public boolean started;

  /** Created lazily by {@link #getActivityCallbacks}. */
  private ActivityComponentCallbacks activityCallbacks;

  /** Elapsed realtime when this activity was constructed. */
  private final long creationTimeMillis = SystemClock.elapsedRealtime();

  @Override
  public final void onCreate(final Bundle savedInstanceState) {
    // The whole creation, including super.onCreate and fragment setup, is timed inside one trace
    // that is closed even if a step throws.
    try (TraceHandle trace = tracer.traceCreate()) {
      // Must be set before getPeer(), because ensurePeerCreated throws an IllegalStateException
      // whenever creating is false.
      creating = true;
      // Create the peer before anything else needs it.
      getPeer();
      ((ActivityPeerHolder) getComponentCallbacks()).setTracer(tracer);
      ((ActivityComponentEntryPoint) generatedComponent()).lifecycleInitializer().initialize();
      // Runs only after the peer exists and the lifecycle initializer has run, so anything the
      // superclass triggers can already reach the peer.
      super.onCreate(savedInstanceState);
      SettingsNavigator peer = getPeer();
      peer.activity.setContentView(R.layout.activity_dialer_settings);
      DialerToolbar toolbar = (DialerToolbar) peer.activity.findViewById(R.id.default_settings_title);
      peer.activity.setSupportActionBar(toolbar);
      toolbar.showUpButton();
      // On Q and later the navigation bar divider is made transparent, and the bar itself as well
      // only when resolveThemeMode() returns 2.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        peer.activity.getWindow().setNavigationBarDividerColor(Color.TRANSPARENT);
        if (peer.preferenceStore.resolveThemeMode() == 2) {
          peer.activity.getWindow().setNavigationBarColor(Color.TRANSPARENT);
        }
      }

      // On recreation the fragment manager restores the existing fragments itself, so adding the
      // fragment again here would stack a second copy.
      if (savedInstanceState == null) {
        // Create the fragment and add it as our sole content.
        DialerSettingsFragment fragment = new DialerSettingsFragment();
        FragmentComponentManager.inject(fragment);
        FragmentTransaction transaction =
            peer.activity.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.simulation_fragment_host, fragment);
        transaction.commit();

        String fragmentName =
            peer
                .activity
                .getIntent()
                .getStringExtra("initial_settings_fragment_name");
        // For example, an intent naming fragment X with should_set_default_settings true yields
        // replaceFragment(X, {should_set_default_settings: true}); without the flag the arguments
        // are null; with no name nothing beyond the base fragment is shown.
        if (fragmentName != null) {
          Bundle args = null;
          if (peer
              .activity
              .getIntent()
              .getBooleanExtra("should_set_default_settings", false)) {
            args = new Bundle();
            args.putBoolean("should_set_default_settings", true);
          }

          peer.replaceFragment(fragmentName, args);
        }
      }
      creating = false;
    }
  }

  @Override
  protected final void onResume() {
    try (TraceHandle trace = tracer.traceResume()) {
      super.onResume();
    }
  }

  @Override
  protected final void onPause() {
    try (TraceHandle trace = tracer.tracePause()) {
      super.onPause();
    }
  }

  @Override
  protected final void onStart() {
    try (TraceHandle trace = tracer.traceStart()) {
      super.onStart();
      SettingsNavigator peer = getPeer();
      DialerSettingsActivityCompat activity = peer.activity;
      // Because started is set on the first call and never cleared here, later starts read a null
      // action and skip both branches.
      boolean alreadyStarted = activity.started;
      activity.started = true;
      // Read on the first start only, so a matching action opens its preference once for this
      // activity instance. Other actions open nothing.
      String action = alreadyStarted ? null : activity.getIntent().getAction();
      if ("com.google.android.apps.dialer.settings.ACTION_VIEW_CALLER_ID_SPAM_SETTING".equals(action)) {
        peer.openPreference("caller_id_settings_preference_key");
      } else if ("com.google.android.apps.dialer.settings.ACTION_VIEW_FLIP_TO_SILENCE_SETTING".equals(action)) {
        peer.openPreference("advanced_settings_preference_key");
      }
    }
  }

  @Override
  protected final void onStop() {
    try (TraceHandle trace = tracer.traceStop()) {
      super.onStop();
    }
  }

  @Override
  protected final void onDestroy() {
    try (TraceHandle trace = tracer.traceDestroy()) {
      super.onDestroy();
      destroyed = true;
    }
  }

  @Override
  public final boolean onPreferenceClick(Preference preference) {
    SettingsNavigator peer = getPeer();
    // The fragment named by the preference's t field is shown with the preference's own extras;
    // the method returns true in every case.
    peer.replaceFragment(preference.t, preference.getExtras());
    return true;
  }

  @Override
  protected final void onPostCreate(Bundle savedInstanceState) {
    try (TraceHandle trace = tracer.tracePostCreate()) {
      super.onPostCreate(savedInstanceState);
    }
  }

  @Override
  public final void invalidateOptionsMenu() {
    // Uses a static trace call rather than the instance tracer, so no per-activity tracer is
    // required at this point.
    try (TraceHandle trace = ActivityTracer.traceInvalidateOptionsMenu()) {
      super.invalidateOptionsMenu();
    }
  }

  @Override
  public final boolean onSupportNavigateUp() {
    try (TraceHandle trace = tracer.traceSupportNavigateUp()) {
      return super.onSupportNavigateUp();
    }
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    try (TraceHandle trace = tracer.traceActivityResult()) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    try (TraceHandle trace = tracer.traceCreatePanelMenu()) {
      return super.onCreatePanelMenu(featureId, menu);
    }
  }

  @Override
  public final void onBackPressed() {
    try (TraceHandle trace = tracer.traceBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    try (TraceHandle trace = tracer.traceOptionsItemSelected()) {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected final void onPostResume() {
    try (TraceHandle trace = tracer.tracePostResume()) {
      super.onPostResume();
    }
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    try (TraceHandle trace = tracer.traceNewIntent(intent)) {
      super.onNewIntent(intent);
    }
  }

  @Override
  public final void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    try (TraceHandle trace = tracer.traceRequestPermissionsResult()) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    try (TraceHandle trace = tracer.traceSaveInstanceState()) {
      super.onSaveInstanceState(outState);
    }
  }

  @Override
  protected final void inject() {
    // Intentionally empty.
  }

  @Override
  protected final void attachBaseContext(final Context baseContext) {
    // Kept only for the length of the super call: if applyOverrideConfiguration runs inside it
    // while getBaseContext() is still null, it can use this context instead; clearing it afterward
    // keeps no reference.
    attachContext = baseContext;
    super.attachBaseContext(ConfigurationWrapper.wrap(baseContext));
    attachContext = null;
  }

  @Override
  public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
    Context baseContext = getBaseContext();
    if (baseContext == null) {
      // Fall back to the context passed to attachBaseContext.
      baseContext = attachContext;
    }
    // The override is passed to ConfigurationWrapper first, using the base context or the one
    // being attached, and then to the superclass.
    ConfigurationWrapper.applyOverride(baseContext, overrideConfiguration);
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  public final ActivityComponentCallbacks getComponentCallbacks() {
    // Created on first request and reused afterward, so onCreate's setTracer call and later
    // callers share one ActivityPeerHolder.
    if (activityCallbacks == null) {
      activityCallbacks = new ActivityPeerHolder(this);
    }
    return activityCallbacks;
  }

  @Override
  public final long getCreationTimeMillis() {
    // Elapsed realtime captured when the instance was constructed, unaffected by wall-clock
    // changes.
    return this.creationTimeMillis;
  }

  @Override
  public final ActivityScope getActivityScope() {
    return ActivityScopes.from(this);
  }

  /** Returns the peer, creating it first if needed. */
  private SettingsNavigator getPeer() {
    // Once onCreate has made the peer, later calls such as onStart and onPreferenceClick return it
    // directly without re-checking the creating flag.
    if (peer == null) {
      ensurePeerCreated();
    }
    return peer;
  }

  /**
   * Ensure the peer component is initialized and ready to be used. Calling this method multiple
   * times is harmless.
   */
  private void ensurePeerCreated() {
    if (peer == null) {
      // The destroyed check is an else branch, so it applies only while creating is true; outside
      // onCreate the first exception is thrown instead.
      if (!creating) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      } else if (destroyed && !isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }

      // The component is built in its own trace section so its cost shows apart from the peer
      // creation traced next.
      try (TraceSection component = Trace.begin("CreateComponent")) {
        generatedComponent();
      }

      try (TraceSection trace = Trace.begin("CreatePeer")) {
        SettingsNavigatorProvider provider;
        try {
          // A component that does not implement SettingsNavigatorProvider fails the cast; the
          // exception is rethrown as IllegalStateException with the original as its cause.
          provider = (SettingsNavigatorProvider) generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points"
                  + " specified in your @TestRoot, check that you're not missing the one for this"
                  + " class.",
              e);
        }
        peer = provider.getNavigator();
      }
    }
  }

  /** Returns the peer; it must already be created and the activity not yet destroyed. */
  @Override
  public final Object peer() {
    // Unlike getPeer, this never creates the peer: it throws if onCreate has not yet made it or
    // once onDestroy has run.
    SettingsNavigator current = peer;
    if (current == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return current;
  }
}
