/*
 * Hosts a VoicemailChangePinActivityPeer, which holds the PIN screen's views, limits and state,
 * while the activity wraps most lifecycle callbacks in ActivityTracer trace sections. The peer is
 * built from the generated component only while onCreate runs. onCreate then fills in the peer's
 * views, PIN length limits, optional SIM label and starting state. Contexts pass through
 * ConfigurationWrapper when attached and when a configuration override is applied. The destroyed
 * flag, set in onDestroy, makes later calls to peer() throw.
 */
package com.android.dialer.voicemail.settings;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.InputFilter;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import unnamed.ActivityComponentCallbacks;
import unnamed.ActivityPeerHolder;
import unnamed.ActivityTracer;
import unnamed.ChangePinActivityBase;
import unnamed.VoicemailChangePinActivityPeer;
import unnamed.ComponentCallbacksProvider;
import unnamed.TracedActivityComponent;
import unnamed.ActivityComponentManager;
import unnamed.ActivityComponentManager;
import unnamed.ConfigurationWrapper;
import unnamed.LogBuilder;
import unnamed.VoicemailChangePinInjector;
import unnamed.PeerProvider10;
import unnamed.PinLength;
import unnamed.PinColorConsumer;
import unnamed.TraceHandle;
import unnamed.TraceSection;
import unnamed.TracerProvider;
import unnamed.Trace;
import unnamed.CallbackRegistrar;
import unnamed.VvmEligibility;

/** PIN change activity for dialer. */
public final class VoicemailChangePinActivity extends ChangePinActivityBase
    implements PeerProvider10, ComponentCallbacksProvider, TracerProvider {

  /**
   * Built once by ensurePeer and never reset; its host field points back at this activity.
   */
  private VoicemailChangePinActivityPeer peer;
  private final ActivityTracer activityTracer = new ActivityTracer(this);
  /**
   * True only while onCreate runs, which is the one window in which ensurePeer may build the peer.
   */
  private boolean inOnCreate;
  /**
   * Non-null only inside attachBaseContext, so applyOverrideConfiguration can reach the new base
   * context before getBaseContext returns it.
   */
  private Context attachContext;
  private boolean destroyed;
  private ActivityComponentCallbacks componentFactory;
  /**
   * Taken from elapsedRealtime when the activity object is constructed, so wall-clock changes do
   * not affect it.
   */
  private final long creationTimeMillis = SystemClock.elapsedRealtime();

  /**
   * Unlike peer(), this may build the peer, so a first call outside onCreate throws.
   */
  private final VoicemailChangePinActivityPeer getPeer() {
    ensurePeer();
    return peer;
  }

  private final void ensurePeer() {
    if (peer == null) {
      if (!inOnCreate) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }
      // After destruction, a new peer may be built only while the activity is finishing.
      if (destroyed && !isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }
      // Component creation is traced separately from peer creation.
      try (TraceSection component = Trace.begin("CreateComponent")) {
        generatedComponent();
      }
      try (TraceSection peer = Trace.begin("CreatePeer")) {
        VoicemailChangePinInjector entryPoint;
        try {
          // The component must implement VoicemailChangePinInjector. Otherwise a
          // ClassCastException becomes an IllegalStateException that explains the cause.
          entryPoint = (VoicemailChangePinInjector) generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        this.peer = entryPoint.changePinActivityPeer();
      }
      // Set after the peer section closes, so every path that builds the peer links it to this
      // activity.
      peer.host = this;
    }
  }

  @Override
  public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
    // During attachBaseContext the base context can still be null, so the context being attached
    // stands in.
    Context baseContext = getBaseContext();
    ConfigurationWrapper.applyOverride(
        baseContext == null ? attachContext : baseContext, overrideConfiguration);
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  protected final void attachBaseContext(Context newBase) {
    attachContext = newBase;
    // The base context is wrapped before it is attached, and attachContext is cleared right
    // afterwards so it never outlives this call.
    super.attachBaseContext(ConfigurationWrapper.wrap(newBase));
    attachContext = null;
  }

  @Override
  public final ActivityComponentCallbacks getComponentCallbacks() {
    // Built lazily and cached. onCreate casts the result to ActivityPeerHolder to hand it the
    // tracer.
    if (componentFactory == null) {
      componentFactory = new ActivityPeerHolder(this);
    }
    return componentFactory;
  }

  @Override
  public final void invalidateOptionsMenu() {
    try (TraceHandle traceHandle = ActivityTracer.traceInvalidateOptionsMenu()) {
      super.invalidateOptionsMenu();
    }
  }

  @Override
  public final boolean onSupportNavigateUp() {
    try (TraceHandle traceHandle = activityTracer.traceSupportNavigateUp()) {
      return super.onSupportNavigateUp();
    }
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    try (TraceHandle traceHandle = activityTracer.traceActivityResult()) {
      super.onActivityResult(requestCode, resultCode, data);
    }
  }

  @Override
  public final void onBackPressed() {
    try (TraceHandle traceHandle = activityTracer.traceBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public final void onCreate(Bundle bundle) {
    try (TraceHandle traceHandle = this.activityTracer.traceCreate()) {
      // The flag is raised before ensurePeer, which throws without it. The peer is built and the
      // component initializer has run before super.onCreate.
      inOnCreate = true;
      ensurePeer();
      ((ActivityPeerHolder) getComponentCallbacks()).setTracer(activityTracer);
      ((TracedActivityComponent) generatedComponent()).initializer().initialize();
      super.onCreate(bundle);
      VoicemailChangePinActivityPeer activityPeer = getPeer();
      activityPeer.phoneAccountHandle =
          activityPeer.activity.getIntent().getParcelableExtra("phone_account_handle");
      // The config is looked up for the account taken from the intent, and the PIN length limits
      // and old PIN below come from it.
      activityPeer.config =
          activityPeer.configProvider.getConfig(
              activityPeer.activity, activityPeer.phoneAccountHandle);
      activityPeer.activity.setContentView(2131624303);
      activityPeer.activity.setTitle(2132017580);
      PinLength pinLength = activityPeer.config.getPinLength();
      activityPeer.minPinLength = pinLength.minLength;
      activityPeer.maxPinLength = pinLength.maxLength;
      View view = activityPeer.activity.findViewById(android.R.id.content);
      activityPeer.firstButton = view.findViewById(2131427597);
      activityPeer.firstButton.setOnClickListener(activityPeer);
      activityPeer.secondButton = view.findViewById(2131428155);
      activityPeer.secondButton.setOnClickListener(activityPeer);
      activityPeer.pinEntry = view.findViewById(2131428199);
      activityPeer.pinEntry.setOnEditorActionListener(activityPeer);
      activityPeer.pinEntry.addTextChangedListener(activityPeer);
      activityPeer.pinEntry.requestFocus();
      // A maximum of 0 adds no length filter, so entry is unbounded; a maximum of 6 stops input at
      // six characters.
      int maxPinLength = activityPeer.maxPinLength;
      if (maxPinLength != 0) {
        activityPeer.pinEntry.setFilters(
            new InputFilter[] {new InputFilter.LengthFilter(maxPinLength)});
      }
      activityPeer.headerText = view.findViewById(2131427930);
      activityPeer.hintText = view.findViewById(2131427933);
      activityPeer.errorText = view.findViewById(2131427841);
      activityPeer.labelView = view.findViewById(2131428018);
      // The label lookup runs only when multi-SIM is supported and more than one SIM is active.
      // The account is found by flattened component name plus ID, and PinColorConsumer runs only
      // if one is found. Otherwise the peer's logger records the skip.
      if (VvmEligibility.isMultiSimSupported(activityPeer.activity)
          && VvmEligibility.hasMultipleActiveSims(activityPeer.activity)) {
        activityPeer.labelProvider
            .getAccount(
                activityPeer.phoneAccountHandle.getComponentName().flattenToString(),
                activityPeer.phoneAccountHandle.getId())
            .ifPresent(new PinColorConsumer(activityPeer));
      } else {
        LogBuilder logBuilder = (LogBuilder) VoicemailChangePinActivityPeer.LOGGER.atInfo();
        logBuilder.withLogSite(
            "com/android/dialer/voicemail/settings/VoicemailChangePinActivityPeer",
            "setLabel",
            413,
            "VoicemailChangePinActivityPeer.java");
        logBuilder.log("ignore to set label for non-dual sim");
      }
      // Registered with the fragment manager under the key "pin change".
      activityPeer.pinChangeListener =
          CallbackRegistrar.create(activityPeer.activity.getSupportFragmentManager(), "pin change");
      // The config is fetched again only to test for an old PIN. If there is one, it is stored and
      // the peer starts in state 3; otherwise it starts in state 2.
      if (activityPeer
          .configProvider
          .getConfig(activityPeer.activity, activityPeer.phoneAccountHandle)
          .getOldPin()
          .isPresent()) {
        activityPeer.oldPin = (String) activityPeer.config.getOldPin().get();
        activityPeer.updateState(3);
      } else {
        activityPeer.updateState(2);
      }
      // Cleared last, so any ensurePeer call after onCreate returns throws instead of building a
      // peer.
      inOnCreate = false;
    }
  }

  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    try (TraceHandle traceHandle = activityTracer.traceCreatePanelMenu()) {
      return super.onCreatePanelMenu(featureId, menu);
    }
  }

  @Override
  protected final void onDestroy() {
    try (TraceHandle traceHandle = activityTracer.traceDestroy()) {
      super.onDestroy();
      // Set only after the superclass has finished destroying, so peer() still works during
      // super.onDestroy.
      destroyed = true;
    }
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    try (TraceHandle traceHandle = activityTracer.traceNewIntent(intent)) {
      super.onNewIntent(intent);
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    try (TraceHandle traceHandle = activityTracer.traceOptionsItemSelected()) {
      boolean handled = super.onOptionsItemSelected(item);
      VoicemailChangePinActivityPeer activityPeer = getPeer();
      // The home item always goes to onBackPressed and reports handled, whatever the superclass
      // returned. Other items return the superclass result.
      if (item.getItemId() == android.R.id.home) {
        activityPeer.activity.onBackPressed();
        return true;
      }
      return handled;
    }
  }

  @Override
  protected final void onPause() {
    try (TraceHandle traceHandle = activityTracer.tracePause()) {
      super.onPause();
    }
  }

  @Override
  protected final void onPostCreate(Bundle savedInstanceState) {
    try (TraceHandle traceHandle = activityTracer.tracePostCreate()) {
      super.onPostCreate(savedInstanceState);
    }
  }

  @Override
  protected final void onPostResume() {
    try (TraceHandle traceHandle = activityTracer.tracePostResume()) {
      super.onPostResume();
    }
  }

  @Override
  public final void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    try (TraceHandle traceHandle = activityTracer.traceRequestPermissionsResult()) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  protected final void onResume() {
    try (TraceHandle traceHandle = activityTracer.traceResume()) {
      super.onResume();
      VoicemailChangePinActivityPeer activityPeer = getPeer();
      // Re-applies the peer's current state on every resume.
      activityPeer.updateState(activityPeer.currentState);
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    try (TraceHandle traceHandle = activityTracer.traceSaveInstanceState()) {
      super.onSaveInstanceState(outState);
    }
  }

  @Override
  protected final void onStart() {
    try (TraceHandle traceHandle = activityTracer.traceStart()) {
      super.onStart();
    }
  }

  @Override
  protected final void onStop() {
    try (TraceHandle traceHandle = activityTracer.traceStop()) {
      super.onStop();
    }
  }

  /**
   * Left empty; the peer and its dependencies come from the component in ensurePeer.
   */
  @Override
  protected final void inject() {}

  @Override
  public final long getCreationTimeMillis() {
    return creationTimeMillis;
  }

  @Override
  public final ActivityComponentManager createComponent() {
    return ActivityComponentManager.forActivity(this);
  }

  /**
   * Returns only an existing peer, never builds one. It throws before onCreate has built the peer
   * and after onDestroy has run, even while the activity is finishing.
   */
  @Override
  public final Object peer() {
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }
}
