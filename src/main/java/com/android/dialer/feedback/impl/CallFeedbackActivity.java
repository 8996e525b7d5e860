/*
 * Hosts call feedback through a CallFeedbackActivityPeer that is created from the generated
 * component during onCreate and then fetched through peer(). Every lifecycle, menu and result
 * callback opens a span from ActivityTracer and closes it on both normal and exceptional exit,
 * adding any close failure as suppressed. onCreate runs the peer's setup inline: it chooses the
 * theme, cancels the feedback notification, then either unsubscribes and finishes or routes on the
 * call rating. attachBaseContext and applyOverrideConfiguration pass contexts and configurations
 * through ConfigurationWrapper.
 */
package com.android.dialer.feedback.impl;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import unnamed.ActivityPeerHolder;
import unnamed.ActivityTracer;
import unnamed.CallFeedbackActivityBase;
import unnamed.CallFeedbackActivityPeer;
import unnamed.CallFeedbackChooserFragment;
import unnamed.CallFeedbackPeerProvider;
import unnamed.ComponentCallbacksProvider;
import unnamed.TracedActivityComponent;
import unnamed.ActivityComponentManager;
import unnamed.ConfigurationWrapper;
import unnamed.PeerProvider10;
import unnamed.Trace;
import unnamed.TraceHandle;
import unnamed.TraceSection;
import unnamed.TracerProvider;
import unnamed.ActivityComponentCallbacks;
import unnamed.LogBuilder;
import unnamed.ThrowableUtil;
import unnamed.ActivityComponentManager;

/** Activity that shows call feedback, or handles an unsubscribe request. */
public final class CallFeedbackActivity extends CallFeedbackActivityBase
    implements PeerProvider10,
        ComponentCallbacksProvider,
        TracerProvider
{
  /**
   * Set once by createPeer, and read through peer(), which refuses access before it is set or
   * after destroy.
   */
  private CallFeedbackActivityPeer peer;

  /**
   * Per-activity tracer; the handle from each of its trace methods is closed as its callback
   * returns or throws.
   */
  private final ActivityTracer tracer = new ActivityTracer(this);
  /**
   * True only while onCreate runs, and createPeer refuses to build the peer at any other time.
   */
  private boolean inOnCreate;

  /**
   * Holds the incoming context only for the duration of attachBaseContext. An
   * applyOverrideConfiguration call in that window, while getBaseContext() is still null, still
   * has a context to use.
   */
  private Context attachedContext;
  /**
   * Set once super.onDestroy returns normally. peer() then throws, and so does createPeer unless
   * the activity is finishing.
   */
  private boolean isDestroyed;
  private ActivityComponentCallbacks componentManager;
  /**
   * Taken from elapsedRealtime at construction, so it counts since boot and wall-clock changes do
   * not move it.
   */
  private final long creationTime = SystemClock.elapsedRealtime();

  public CallFeedbackActivity() {
  }

  /**
   * Returns at once if the peer exists, so onCreate's second call is a no-op when the first
   * succeeded. The component is requested inside its own "CreateComponent" span first, so its
   * creation is timed apart from the "CreatePeer" span.
   */
  private final void createPeer() {
    if (peer != null) {
      return;
    }

    if (!inOnCreate) {
      throw new IllegalStateException("createPeer() called outside of onCreate");
    }

    if (isDestroyed && !isFinishing()) {
      throw new IllegalStateException("createPeer() called after destroyed.");
    }

    // Create component — wrapped in try-with-resources equivalent
    TraceSection traceSection1 = Trace.begin("CreateComponent");
    // Closes the span on both paths, as try-with-resources would. A failure while closing is
    // passed to ThrowableUtil.addSuppressed with the original throwable, which is then rethrown. Every traced method
    // below follows this pattern.
    try {
      generatedComponent();
    } catch (Throwable t) {
      try {
        traceSection1.close();
      } catch (Throwable suppressed) {
        ThrowableUtil.addSuppressed(t, suppressed);
      }
      throw t;
    }

    traceSection1.close();

    // Create peer — wrapped in try-with-resources equivalent
    TraceSection traceSection2 = Trace.begin("CreatePeer");
    try {
      CallFeedbackPeerProvider provider;
      try {
        // The component must implement CallFeedbackPeerProvider. If it does not, the
        // ClassCastException is rethrown as an IllegalStateException that keeps it as the cause.
        Object component = generatedComponent();
        provider = (CallFeedbackPeerProvider) component;
      } catch (ClassCastException e) {
        throw new IllegalStateException(
            "Missing entry point. If you're in a test with explicit entry points"
                + " specified in your @TestRoot, check that you're not missing the one for this"
                + " class.",
            e);
      }
      peer = provider.createCallFeedbackPeer();
    } catch (Throwable t) {
      try {
        traceSection2.close();
      } catch (Throwable suppressed) {
        ThrowableUtil.addSuppressed(t, suppressed);
      }
      throw t;
    }

    traceSection2.close();
  }

  public final void applyOverrideConfiguration(Configuration configuration) {
    Context baseContext = getBaseContext();
    // Falls back to the context stored by attachBaseContext when no base context is attached yet.
    if (baseContext == null) {
      baseContext = attachedContext;
    }
    ConfigurationWrapper.applyOverride(baseContext, configuration);
    super.applyOverrideConfiguration(configuration);
  }

  protected final void attachBaseContext(Context newBase) {
    // The field is set before the super call and cleared after it, so it is non-null only during
    // attachment.
    attachedContext = newBase;
    Context wrappedContext = ConfigurationWrapper.wrap(newBase);
    super.attachBaseContext(wrappedContext);
    attachedContext = null;
  }

  protected final void inject() {
  }

  @Override
  public final ActivityComponentCallbacks getLifecycle() {
    // Created on first use and reused. onCreate's cast to ActivityPeerHolder holds because this is
    // the only type assigned here.
    if (componentManager == null) {
      componentManager = new ActivityPeerHolder(this);
    }
    return componentManager;
  }

  public final long getCreationTimeMillis() {
    return creationTime;
  }

  public final void invalidateOptionsMenu() {
    // This span comes from a static tracer method rather than the instance tracer used by the
    // other callbacks.
    TraceHandle handle = ActivityTracer.traceInvalidateOptionsMenu();
    try {
      super.invalidateOptionsMenu();
    } catch (Throwable t) {
      try {
        handle.close();
      } catch (Throwable suppressed) {
        ThrowableUtil.addSuppressed(t, suppressed);
      }
      throw t;
    }
    handle.close();
  }

  /**
   * Guards the peer field: it throws if createPeer has not yet set the peer or if onDestroy has
   * completed.
   */
  public final CallFeedbackActivityPeer peer() {
    CallFeedbackActivityPeer p = peer;
    if (p == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else if (isDestroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    } else {
      return p;
    }
  }

  public final ActivityComponentManager createComponentManager() {
    return ActivityComponentManager.forActivity(this);
  }

  public final boolean onSupportNavigateUp() {
    // A null handle is tolerated: closing is skipped and the result is returned after any span
    // closes.
    TraceHandle handle = tracer.traceSupportNavigateUp();
    boolean result;
    try {
      result = super.onSupportNavigateUp();
    } catch (Throwable t) {
      if (handle != null) {
        try {
          handle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (handle != null) {
      handle.close();
    }
    return result;
  }

  protected final void onActivityResult(int requestCode, int resultCode, Intent data) {
    TraceHandle handle = tracer.traceActivityResult();
    try {
      super.onActivityResult(requestCode, resultCode, data);
    } catch (Throwable t) {
      if (handle != null) {
        try {
          handle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (handle != null) {
      handle.close();
    }
  }

  public final void onBackPressed() {
    TraceHandle handle = tracer.traceBackPressed();
    try {
      super.onBackPressed();
    } catch (Throwable t) {
      try {
        handle.close();
      } catch (Throwable suppressed) {
        ThrowableUtil.addSuppressed(t, suppressed);
      }
      throw t;
    }
    handle.close();
  }

  public final void onCreate(Bundle savedInstanceState) {
    // The order matters: inOnCreate is set so createPeer may run, and the peer exists before
    // super.onCreate. The tracer is handed to the lifecycle holder and the initializer runs before
    // super.onCreate as well.
    TraceHandle handle = tracer.traceCreate();
    try {
      inOnCreate = true;
      createPeer();
      ActivityComponentCallbacks componentManager = getLifecycle();
      ActivityTracer tracer = this.tracer;
      ActivityPeerHolder callbackWrapper = (ActivityPeerHolder) componentManager;
      callbackWrapper.setTracer(tracer);
      ((TracedActivityComponent) generatedComponent()).initializer().initialize();

      super.onCreate(savedInstanceState);
      createPeer();
      CallFeedbackActivityPeer peer = this.peer;
      CallFeedbackActivityPeer peerRef = peer;
      LogBuilder logBuilder = (LogBuilder) CallFeedbackActivityPeer.LOGGER.atInfo();
      logBuilder.X("com/android/dialer/feedback/impl/CallFeedbackActivityPeer",
              "onCreate", 100, "CallFeedbackActivityPeer.java");
      logBuilder.q("onCreate");

      // resolveThemeMode() returning 1 selects the first theme and 2 the second. Any other value,
      // such as 0 or 3, makes the switch throw IllegalArgumentException.
      int themeId = peer.intentHelper.resolveThemeMode() - 1;
      switch (themeId) {
        case 0:
          peer.activity.setTheme(2132083400);
          break;
        case 1:
          peer.activity.setTheme(2132083401);
          break;
        default:
          throw new IllegalArgumentException("Invalid theme.");
      }

      // The chooser fragment is created on every path, including the unsubscribe one that finishes
      // at once.
      CallFeedbackChooserFragment fragment = new CallFeedbackChooserFragment();
      peerRef.chooserFragment = fragment;

      // A missing "notification_id" extra defaults to 0. The id is passed with the
      // "FI_VOICE_FEEDBACK" tag to contextStorage.cancel.
      int notificationId = peerRef.activity.getIntent()
              .getIntExtra("notification_id", 0);
      peerRef.contextStorage.cancel("FI_VOICE_FEEDBACK", notificationId);

      // A missing "unsubscribe" extra counts as false.
      boolean shouldUnsubscribe = peerRef.activity.getIntent()
              .getBooleanExtra("unsubscribe", false);

      if (shouldUnsubscribe) {
        LogBuilder unsubBuilder = (LogBuilder) CallFeedbackActivityPeer.LOGGER.atInfo();
        unsubBuilder.X("com/android/dialer/feedback/impl/CallFeedbackActivityPeer",
                "onCreate", 108, "CallFeedbackActivityPeer.java");
        unsubBuilder.q("sending unsubscribe broadcast");

        peerRef.getFeedbackHandler().onUnsubscribe();

        String callerSource = peerRef.getCallerSource();

        // "CARRIERSERVICES" gets two broadcasts and "CONNECTIVITYMONITOR" gets one. Any other
        // source, including null, gets none, because the constant's equals returns false for null.
        if ("CARRIERSERVICES".equals(callerSource)) {
          peerRef.sendUnsubscribeBroadcast("com.google.android.ims");
          peerRef.sendUnsubscribeBroadcast("com.google.android.apps.tycho");
        } else if ("CONNECTIVITYMONITOR".equals(callerSource)) {
          peerRef.sendUnsubscribeBroadcast("com.google.android.apps.scone");
        }

        peerRef.activity.finish();
      } else {
        int rating = peerRef.getRating();
        CallFeedbackActivityPeer peerRef2;
        // Only a rating of exactly 5 takes the good-call path, and every other value shows the
        // chooser.
        if (rating == 5) {
          peerRef2 = peerRef;
          peerRef2.onGoodCallRatingSelected();
        } else {
          peerRef2 = peerRef;
          peerRef2.showChooser();
        }
      }
      // Reached only when onCreate completes, so a throw above leaves the flag true.
      inOnCreate = false;
    } catch (Throwable t) {
      if (handle != null) {
        try {
          handle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (handle != null) {
      handle.close();
    }
  }

  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    TraceHandle handle = tracer.traceCreatePanelMenu();
    boolean result;
    try {
      result = super.onCreatePanelMenu(featureId, menu);
    } catch (Throwable t) {
      try {
        handle.close();
      } catch (Throwable suppressed) {
        ThrowableUtil.addSuppressed(t, suppressed);
      }
      throw t;
    }
    handle.close();
    return result;
  }

  protected final void onDestroy() {
    // The span wraps only super.onDestroy. isDestroyed is set after it returns, so a throwing
    // onDestroy leaves the flag false.
    TraceHandle handle = tracer.traceDestroy();
    try {
      super.onDestroy();
    } catch (Throwable t) {
      try {
        handle.close();
      } catch (Throwable suppressed) {
        ThrowableUtil.addSuppressed(t, suppressed);
      }
      throw t;
    }
    isDestroyed = true;
    handle.close();
  }

  protected final void onNewIntent(Intent intent) {
    TraceHandle handle = tracer.traceNewIntent(intent);
    try {
      super.onNewIntent(intent);
    } catch (Throwable t) {
      if (handle != null) {
        try {
          handle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (handle != null) {
      handle.close();
    }
  }

  public final boolean onOptionsItemSelected(MenuItem item) {
    TraceHandle handle = tracer.traceOptionsItemSelected();
    boolean result;
    try {
      result = super.onOptionsItemSelected(item);
    } catch (Throwable t) {
      if (handle != null) {
        try {
          handle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (handle != null) {
      handle.close();
    }
    return result;
  }

  protected final void onPause() {
    TraceHandle handle = tracer.tracePause();
    try {
      super.onPause();
    } catch (Throwable t) {
      if (handle != null) {
        try {
          handle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (handle != null) {
      handle.close();
    }
  }

  protected final void onPostCreate(Bundle savedInstanceState) {
    TraceHandle handle = tracer.tracePostCreate();
    try {
      super.onPostCreate(savedInstanceState);
    } catch (Throwable t) {
      if (handle != null) {
        try {
          handle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (handle != null) {
      handle.close();
    }
  }

  protected final void onPostResume() {
    TraceHandle handle = tracer.tracePostResume();
    try {
      super.onPostResume();
    } catch (Throwable t) {
      try {
        handle.close();
      } catch (Throwable suppressed) {
        ThrowableUtil.addSuppressed(t, suppressed);
      }
      throw t;
    }
    handle.close();
  }

  /**
   * Permission results pass through to super unchanged, inside a span whose handle may be null.
   */
  public final void onRequestPermissionsResult(
      int requestCode, String[] permissions, int[] grantResults) {
    TraceHandle handle = tracer.traceRequestPermissionsResult();
    try {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } catch (Throwable t) {
      if (handle != null) {
        try {
          handle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (handle != null) {
      handle.close();
    }
  }

  protected final void onResume() {
    TraceHandle handle = tracer.traceResume();
    try {
      super.onResume();
    } catch (Throwable t) {
      if (handle != null) {
        try {
          handle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (handle != null) {
      handle.close();
    }
  }

  /**
   * Saved state is produced entirely by super. The span only times it, and a null handle skips
   * closing.
   */
  protected final void onSaveInstanceState(Bundle outState) {
    TraceHandle handle = tracer.traceSaveInstanceState();
    try {
      super.onSaveInstanceState(outState);
    } catch (Throwable t) {
      if (handle != null) {
        try {
          handle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (handle != null) {
      handle.close();
    }
  }

  /**
   * Same pattern as the other callbacks: super runs inside the span, and a null handle skips
   * closing.
   */
  protected final void onStart() {
    TraceHandle handle = tracer.traceStart();
    try {
      super.onStart();
    } catch (Throwable t) {
      if (handle != null) {
        try {
          handle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (handle != null) {
      handle.close();
    }
  }

  /**
   * The span wraps only super.onStop, and the activity adds no stop logic of its own.
   */
  protected final void onStop() {
    TraceHandle handle = tracer.traceStop();
    try {
      super.onStop();
    } catch (Throwable t) {
      if (handle != null) {
        try {
          handle.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(t, suppressed);
        }
      }
      throw t;
    }
    if (handle != null) {
      handle.close();
    }
  }
}
