/*
 * Activity that shows call details. It creates its peer from the generated component only while
 * onCreate runs, and uses the inOnCreate and destroyed flags to guard peer creation and access.
 * Each lifecycle callback runs inside a tracer handle. On a fresh launch, onCreate builds a
 * CallDetailsMessage from three required intent extras and places a CallDetailsFragment carrying
 * it into the layout. onResume then moves focus to that fragment's container.
 */
package com.android.dialer.calldetails;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.ActivityComponentCallbacks;
import unnamed.ActivityPeerHolder;
import unnamed.ActivityTracer;
import unnamed.Preconditions;
import unnamed.BaseCallDetailsActivity;
import unnamed.CallDetailsActivityComponent;
import unnamed.CallDetailsActivityPeer;
import unnamed.CallDetailsFragment;
import unnamed.CallDetailsMessage;
import unnamed.CallDetailsMessage2;
import unnamed.CallStateUtil;
import unnamed.ComponentCallbacksProvider;
import unnamed.TracedActivityComponent;
import unnamed.ActivityComponentManager;
import unnamed.ActivityComponentManager;
import unnamed.ConfigurationWrapper;
import unnamed.DataSourceIdList;
import unnamed.FragmentComponentManager;
import unnamed.FragmentTransaction;
import unnamed.FragmentMessageUtil;
import unnamed.Activity2;
import unnamed.MessageBuilder;
import unnamed.PeerProvider10;
import unnamed.ViewFocusUtil;
import unnamed.TraceHandle;
import unnamed.TraceSection;
import unnamed.Trace;
import unnamed.TracerProvider;

public final class CallDetailsActivity
    extends BaseCallDetailsActivity
    implements PeerProvider10,
        ComponentCallbacksProvider,
        TracerProvider
 {
  /**
   * Built once with this activity; every traced callback below opens its handle from it, except
   * invalidateOptionsMenu.
   */
  private final ActivityTracer tracer =
      new ActivityTracer(this);
  /**
   * Captured at construction from the monotonic boot clock, not wall time, and returned unchanged
   * by getCreationTimeMillis.
   */
  private final long creationTimeMillis = SystemClock.elapsedRealtime();

  /**
   * Non-null only while attachBaseContext runs, so applyOverrideConfiguration has a context before
   * getBaseContext() is set.
   */
  private Context attachedContext;
  private CallDetailsActivityPeer peer;
  private ActivityComponentCallbacks componentManager2;

  /**
   * Set only after super.onDestroy returns; after that peer() throws.
   */
  private boolean destroyed;

  /**
   * True only inside onCreate; createPeer2 refuses to build a missing peer outside that window.
   */
  private boolean inOnCreate;

  /**
   * After onCreate the peer already exists, so createPeer2 returns at once and the inOnCreate
   * check is never reached; onResume relies on this.
   */
  private CallDetailsActivityPeer getPeerComponent() {
    createPeer2();
    return peer;
  }

  private void createPeer2() {
    if (peer == null) {
      if (!inOnCreate) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }
      if (destroyed && !isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }

      // generatedComponent() is called here under CreateComponent and again under CreatePeer; the
      // result of this first call is discarded.
      try (TraceSection traceSection1 = Trace.begin("CreateComponent")) {
        generatedComponent();
      }
      try (TraceSection traceSection2 = Trace.begin("CreatePeer")) {
        final CallDetailsActivityComponent component;
        try {
          // A component that does not implement CallDetailsActivityComponent causes a
          // ClassCastException, rethrown as IllegalStateException with the cause kept.
          component = (CallDetailsActivityComponent) generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified"
                  + " in your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        peer = component.createPeer();
      }
    }
  }

  @Override
  public final void applyOverrideConfiguration(Configuration overrideConfiguration) {
    Context baseContext = getBaseContext();
    // Before the base context is attached, fall back to the context being attached.
    ConfigurationWrapper.applyOverride(
        baseContext == null ? attachedContext : baseContext, overrideConfiguration);
    super.applyOverrideConfiguration(overrideConfiguration);
  }

  @Override
  protected final void attachBaseContext(Context context) {
    // Set before super.attachBaseContext so an override applied during attachment finds a context,
    // and cleared afterwards so the raw context is not held.
    attachedContext = context;
    super.attachBaseContext(ConfigurationWrapper.wrap(context));
    attachedContext = null;
  }

  @Override
  public final ActivityComponentCallbacks getComponentCallbacks() {
    // Created lazily once and reused; onCreate casts it to ActivityPeerHolder, which is the only
    // type ever assigned here.
    if (componentManager2 == null) {
      componentManager2 = new ActivityPeerHolder(this);
    }
    return componentManager2;
  }

  @Override
  public final void invalidateOptionsMenu() {
    // Uses a static trace call, unlike the other callbacks, which use the instance tracer.
    try (TraceHandle traceHandle = ActivityTracer.traceInvalidateOptionsMenu()) {
      super.invalidateOptionsMenu();
    }
  }

  @Override
  public final boolean onSupportNavigateUp() {
    try (TraceHandle traceHandle = tracer.traceSupportNavigateUp()) {
      return super.onSupportNavigateUp();
    }
  }

  @Override
  protected final void onActivityResult(int requestCode, int resultCode, Intent intent) {
    try (TraceHandle traceHandle = tracer.traceActivityResult()) {
      super.onActivityResult(requestCode, resultCode, intent);
    }
  }

  @Override
  public final void onBackPressed() {
    try (TraceHandle traceHandle = tracer.traceBackPressed()) {
      super.onBackPressed();
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    try (TraceHandle traceHandle1 = tracer.traceCreate()) {
      // Must precede createPeer2, which throws when no peer exists and inOnCreate is false.
      inOnCreate = true;
      createPeer2();
      ActivityComponentCallbacks componentCallbacks = (getComponentCallbacks());
      ActivityTracer activityTracer = (tracer);
      ((ActivityPeerHolder) componentCallbacks).setTracer(activityTracer);
      ((TracedActivityComponent) generatedComponent()).initializer().initialize();
      // The peer and the component initializer are both ready before the superclass onCreate runs.
      super.onCreate(savedInstanceState);
      CallDetailsActivityPeer peer = getPeerComponent();
      peer.activity.setContentView(R.layout.call_details_activity);
      // A null bundle means a fresh launch; on recreation the fragment manager restores the
      // existing fragment, so adding one again would duplicate it.
      if (savedInstanceState == null) {
        FragmentTransaction transaction =
            peer.activity.getSupportFragmentManager().beginTransaction();
        Intent intent = peer.activity.getIntent();
        {
          // All three extras are required, including the boolean, even though it is later read
          // with a default of false.
          Preconditions.checkArgument(intent.hasExtra("coalesced_call_log_ids"));
          Preconditions.checkArgument(intent.hasExtra("header_info"));
          Preconditions.checkArgument(intent.hasExtra("can_support_assisted_dialing"));
          MessageBuilder messageBuilder = CallDetailsMessage.DEFAULT_INSTANCE.newBuilder();
          DataSourceIdList callLogIds =
              (DataSourceIdList)
                  CallStateUtil.getProtoFromIntent(
                      intent, "coalesced_call_log_ids", DataSourceIdList.DEFAULT_INSTANCE);
          // A built message is shared, so copy it before changing fields.
          if (messageBuilder.isBuilt) {
            // Copies the shared instance before it is mutated; once isBuilt is false, the later
            // checks do nothing unless build() runs in between.
            messageBuilder.copyOnWrite();
            messageBuilder.isBuilt = false;
          }
          CallDetailsMessage callLogIdsTarget = (CallDetailsMessage) messageBuilder.instance;
          // getClass() acts as a null check, throwing NullPointerException before a null field
          // could be stored.
          callLogIds.getClass();
          callLogIdsTarget.b = callLogIds;
          // Each field sets its own presence bit: b uses 1, c uses 2 and d uses 4, so all three
          // together set 0b111.
          callLogIdsTarget.hasBits |= 1;
          CallDetailsMessage2 headerInfo =
              (CallDetailsMessage2)
                  CallStateUtil.getProtoFromIntent(
                      intent, "header_info", CallDetailsMessage2.DEFAULT_INSTANCE);
          if (messageBuilder.isBuilt) {
            messageBuilder.copyOnWrite();
            messageBuilder.isBuilt = false;
          }
          CallDetailsMessage headerInfoTarget = (CallDetailsMessage) messageBuilder.instance;
          headerInfo.getClass();
          headerInfoTarget.c = headerInfo;
          headerInfoTarget.hasBits |= 2;
          boolean canSupportAssistedDialing =
              intent.getBooleanExtra("can_support_assisted_dialing", false);
          if (messageBuilder.isBuilt) {
            messageBuilder.copyOnWrite();
            messageBuilder.isBuilt = false;
          }
          CallDetailsMessage assistedDialingTarget = (CallDetailsMessage) messageBuilder.instance;
          // Here the bit is set before the value; both writes hit the same instance before
          // build(), so the order makes no difference.
          assistedDialingTarget.hasBits |= 4;
          assistedDialingTarget.d = canSupportAssistedDialing;
          CallDetailsMessage message = (CallDetailsMessage) messageBuilder.build();

          // The fragment is injected before the message is attached, then put into the container
          // under the tag CALL_DETAILS_FRAGMENT.
          CallDetailsFragment fragment = new CallDetailsFragment();
          FragmentComponentManager.inject(fragment);
          FragmentMessageUtil.putMessage(fragment, message);
          transaction.replace(R.id.call_details_fragment, fragment, "CALL_DETAILS_FRAGMENT");
        }
        // The transaction is committed only on a fresh launch, because it is created only in that
        // branch.
        transaction.commit();
      }
      // Cleared at the end so later code cannot create a peer.
      inOnCreate = false;
    }
  }

  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    try (TraceHandle traceHandle = tracer.traceCreatePanelMenu()) {
      return super.onCreatePanelMenu(featureId, menu);
    }
  }

  @Override
  protected final void onDestroy() {
    try (TraceHandle traceHandle = tracer.traceDestroy()) {
      super.onDestroy();
      // Set after super.onDestroy, so peer() calls made during the superclass teardown still
      // succeed.
      this.destroyed = true;
    }
  }

  @Override
  protected final void inject() {
  }

  @Override
  public final long getCreationTimeMillis() {
    return creationTimeMillis;
  }

  @Override
  public final ActivityComponentManager createComponentManager() {
    return ActivityComponentManager.forActivity(this);
  }

  @Override
  public final Object peer() {
    // Unlike getPeerComponent, this never creates the peer; it throws before onCreate has built
    // one and after onDestroy.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    try (TraceHandle traceHandle = tracer.traceNewIntent(intent)) {
      super.onNewIntent(intent);
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    try (TraceHandle traceHandle = tracer.traceOptionsItemSelected()) {
      return super.onOptionsItemSelected(item);
    }
  }

  @Override
  protected final void onPause() {
    try (TraceHandle traceHandle = tracer.tracePause()) {
      super.onPause();
    }
  }

  @Override
  protected final void onPostCreate(Bundle savedInstanceState) {
    try (TraceHandle traceHandle = tracer.tracePostCreate()) {
      super.onPostCreate(savedInstanceState);
    }
  }

  @Override
  protected final void onPostResume() {
    try (TraceHandle traceHandle = tracer.tracePostResume()) {
      super.onPostResume();
    }
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    try (TraceHandle traceHandle = tracer.traceRequestPermissionsResult()) {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  protected final void onResume() {
    try (TraceHandle traceHandle = tracer.traceResume()) {
      super.onResume();
      // Runs after super.onResume on every resume, giving focus to the fragment container view.
      Activity2 activity = getPeerComponent().activity;
      ViewFocusUtil.setFocus(activity, activity.findViewById(R.id.call_details_fragment));
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    try (TraceHandle traceHandle = tracer.traceSaveInstanceState()) {
      super.onSaveInstanceState(outState);
    }
  }

  @Override
  protected final void onStart() {
    try (TraceHandle traceHandle = tracer.traceStart()) {
      super.onStart();
    }
  }

  @Override
  protected final void onStop() {
    try (TraceHandle traceHandle = tracer.traceStop()) {
      super.onStop();
    }
  }
}
