/*
 * Hosts the call screen survey fragment and wraps each lifecycle callback in an ActivityTracer
 * trace section. A peer that holds the activity, the notifier and the survey args is built from
 * the dependency component, and createPeer permits the first build only while onCreate runs.
 * onCreate cancels the survey notification, parses the survey args byte array from the launching
 * intent, and adds the survey fragment on a fresh start; it finishes the activity when the args
 * are missing or cannot be parsed. onStart makes the window background and bars transparent with
 * half-strength dimming, and peer() hands out the peer only between its creation and onDestroy.
 */
package com.android.incallui.callscreen.impl.survey;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import unnamed.CallScreenSurveyActivityEntryPoint;
import unnamed.CallScreenSurveyActivityPeer;
import unnamed.InjectedSurveyActivity;
import unnamed.SurveyFragmentInjector;
import unnamed.SurveyResultData;
import unnamed.FragmentTransaction;
import unnamed.ActivityComponentCallbacks;
import unnamed.CreationTimeProvider;
import unnamed.TracerProvider;
import unnamed.PeerProvider10;
import unnamed.ComponentCallbacksProvider;
import unnamed.ActivityPeerHolder;
import unnamed.CallScreenSurveyEntryPoint;
import unnamed.ActivityComponentManager;
import unnamed.FragmentMessageUtil;
import unnamed.ActivityTracer;
import unnamed.TraceSection;
import unnamed.TraceHandle;
import unnamed.Trace;
import unnamed.ActivityContextOverrides;
import unnamed.LogBuilder;
import unnamed.ThrowableUtil;
import unnamed.ExtensionRegistryHolder;
import unnamed.Codec;
import unnamed.ProtoParseException;
import unnamed.ActivityComponentManager;
import unnamed.FragmentComponentManager;

/** An Activity which hosts the call screen survey fragment. */
public final class CallScreenSurveyActivity extends InjectedSurveyActivity implements PeerProvider10, ComponentCallbacksProvider, TracerProvider {
  private CallScreenSurveyActivityPeer peer;
  /**
   * Holds the context passed to attachBaseContext only while the superclass call runs, so
   * applyOverrideConfiguration still has a context before getBaseContext returns one.
   */
  private Context baseContextForAttach;
  private final ActivityTracer lifecycleHelper = new ActivityTracer(this);
  private ActivityComponentCallbacks componentManager;
  /**
   * Captured when the object is constructed; elapsedRealtime keeps counting through deep sleep and
   * ignores wall-clock changes.
   */
  private final long startElapsedTime = SystemClock.elapsedRealtime();

  /**
   * True only inside onCreate, which is the only time createPeer may build the peer.
   */
  private boolean inCreate;
  /**
   * Set once onDestroy has run; after that, peer() throws and createPeer rejects a build unless
   * the activity is finishing.
   */
  private boolean destroyed;
  /**
   * After onCreate the peer already exists and createPeer returns at once; if it does not exist
   * yet and onCreate is not running, createPeer throws.
   */
  private CallScreenSurveyActivityPeer getPeer() {
    createPeer();
    return peer;
  }

  private void createPeer() {
    // Once the peer is built it is reused, and the checks below apply only to the first build.
    if (peer == null) {
      if (!inCreate) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }
      // After destruction a peer may still be built, but only while the activity is finishing.
      if (destroyed && !isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }
      // Each stage has its own trace section; on failure the section is closed, any error from
      // closing is attached as suppressed to the original error, and the original is rethrown
      // unchanged.
      TraceSection traceSection1 = Trace.begin("CreateComponent");
      try {
        // This first call makes sure the component exists before the cast below, and its result is
        // discarded.
        generatedComponent();
      } catch (Throwable e) {
        try {
          traceSection1.close();
        } catch (Throwable e1) {
          ThrowableUtil.addSuppressed(e, e1);
        }
        throw e;
      }
      traceSection1.close();
      TraceSection traceSection2 = Trace.begin("CreatePeer");
      try {
        CallScreenSurveyActivityEntryPoint entryPoint;
        try {
          // A ClassCastException means the component lacks this activity's entry point, so it is
          // rethrown as IllegalStateException with the cause kept.
          entryPoint = (CallScreenSurveyActivityEntryPoint) generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in your"
                  + " @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        peer = entryPoint.callScreenSurveyActivityPeer();
      } catch (Throwable e) {
        try {
          traceSection2.close();
        } catch (Throwable e1) {
          ThrowableUtil.addSuppressed(e, e1);
        }
        throw e;
      }
      traceSection2.close();
      return;
    }
  }

  @Override
  public final void applyOverrideConfiguration(final Configuration arg0) {
    Context baseContext = getBaseContext();
    // While attachBaseContext runs, no base context is set yet, so the context saved there is used
    // instead.
    ActivityContextOverrides.b((baseContext == null) ? baseContextForAttach : baseContext, arg0);
    super.applyOverrideConfiguration(arg0);
  }

  @Override
  protected final void attachBaseContext(Context baseContext) {
    baseContextForAttach = baseContext;
    // The context is wrapped before it reaches the superclass, and the saved reference is cleared
    // right after so it lasts no longer than the attach call.
    super.attachBaseContext(ActivityContextOverrides.a(baseContext));
    baseContextForAttach = null;
  }

  @Override
  public final ActivityComponentCallbacks getLifecycle() {
    // Created on first request; onCreate casts it to ActivityPeerHolder in order to attach the
    // tracer.
    if (componentManager == null) {
      componentManager = new ActivityPeerHolder(this);
    }
    return componentManager;
  }

  @Override
  public final void invalidateOptionsMenu() {
    // Traced through a static ActivityTracer call rather than the per-activity helper, and the
    // handle is closed on both the normal and the exception path.
    TraceHandle traceSection = ActivityTracer.traceInvalidateOptionsMenu();
    try {
      super.invalidateOptionsMenu();
    } catch (Throwable e) {
      try {
        traceSection.close();
      } catch (Throwable e1) {
        ThrowableUtil.addSuppressed(e, e1);
      }
      throw e;
    } 
    traceSection.close();
  }

  @Override
  public final boolean onSupportNavigateUp() {
    // The helper may return null here, so the section is closed only when one exists, on success
    // and also when the superclass throws.
    TraceHandle traceSection = this.lifecycleHelper.traceSupportNavigateUp();
    boolean result;
    try {
      result = super.onSupportNavigateUp();
    } catch (Throwable e) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable e1) {
          ThrowableUtil.addSuppressed(e, e1);
        }
      }
      throw e;
    }
    if (traceSection != null) {
      traceSection.close();
    }
    return result;
  }

  @Override
  protected final void onActivityResult(int i, int i2, Intent intent) {
    // The section covers only the superclass handling of the result; nothing else runs inside it.
    TraceHandle traceSection = this.lifecycleHelper.traceActivityResult();
    try {
      super.onActivityResult(i, i2, intent);
    } catch (Throwable e) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable e1) {
          ThrowableUtil.addSuppressed(e, e1);
        }
      }
      throw e;
    }
    if (traceSection != null) {
      traceSection.close();
    }
  }

  @Override
  public final void onBackPressed() {
    // This handle is closed unconditionally, after the superclass returns and before an exception
    // is rethrown.
    TraceHandle traceSection = this.lifecycleHelper.traceBackPressed();
    try {
      super.onBackPressed();
    } catch (Throwable e) {
      try {
        traceSection.close();
      } catch (Throwable e1) {
        ThrowableUtil.addSuppressed(e, e1);
      }
      throw e;
    } 
    traceSection.close();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    TraceHandle traceSection = this.lifecycleHelper.traceCreate();
    try {
      // createPeer throws unless this flag is true, so it must be set first; it is cleared at the
      // end of the try block.
      inCreate = true;
      createPeer();
      ActivityComponentCallbacks lifecycle = getLifecycle();
      ActivityTracer helper = this.lifecycleHelper;
      ((ActivityPeerHolder) lifecycle).setTracer(helper);

      ((CallScreenSurveyEntryPoint) generatedComponent()).w().a();

      super.onCreate(savedInstanceState);

      // Returns the peer built above; from here on, the peer's creation steps run inline.
      CallScreenSurveyActivityPeer surveyPeer = getPeer();
      LogBuilder logApi = (LogBuilder) CallScreenSurveyActivityPeer.logger.atInfo();
      logApi.X("com/android/incallui/callscreen/impl/survey/CallScreenSurveyActivityPeer", "onCreate", 57, "CallScreenSurveyActivityPeer.java");
      logApi.q("Creating call screen survey activity");

      // Cancels any notification posted under this tag with id 1.
      surveyPeer.notifier.notificationManager.cancel("call_screen_survey_notification_tag", 1);

      Intent intent = surveyPeer.activity.getIntent();

      // The activity finishes without showing a survey whether the extra is missing or present
      // with a null value.
      if (!intent.hasExtra("call_screen_survey_activity_intent_extra_call_screen_survey_args")
          || intent.getByteArrayExtra("call_screen_survey_activity_intent_extra_call_screen_survey_args") == null) {
        LogBuilder errorLogApi = (LogBuilder) CallScreenSurveyActivityPeer.logger.atSevere();
        errorLogApi.X("com/android/incallui/callscreen/impl/survey/CallScreenSurveyActivityPeer", "onCreate", 65, "CallScreenSurveyActivityPeer.java");
        errorLogApi.q("no call screen survey args included in intent");
        surveyPeer.activity.finish();
      } else {
        try {
          byte[] byteArrayExtra = intent.getByteArrayExtra("call_screen_survey_activity_intent_extra_call_screen_survey_args");
          ExtensionRegistryHolder registry = ExtensionRegistryHolder.getInstance();
          // Parses the bytes against the default instance using the shared extension registry;
          // malformed bytes throw ProtoParseException, which is handled below.
          surveyPeer.surveyArgs = (SurveyResultData) Codec.parseFrom(SurveyResultData.DEFAULT_INSTANCE, byteArrayExtra, registry);

          // Only show the survey fragment when the args could be parsed.
          FragmentTransaction transaction = surveyPeer.activity.getSupportFragmentManager().beginTransaction();
          SurveyResultData surveyArgs = surveyPeer.surveyArgs;
          SurveyFragmentInjector injector = new SurveyFragmentInjector();
          FragmentComponentManager.inject(injector);
          // The fragment receives the parsed args as its message before it is added.
          FragmentMessageUtil.putMessage(injector, surveyArgs);

          // On recreation the fragment manager restores the existing fragment, so adding one only
          // when savedInstanceState is null avoids a second copy of the survey.
          if (savedInstanceState == null) {
            transaction.add(android.R.id.content, injector);
            transaction.commit();
          }
        } catch (ProtoParseException e) {
          LogBuilder errorLogApi = (LogBuilder) CallScreenSurveyActivityPeer.logger.atSevere();
          errorLogApi.withCause(e);
          errorLogApi.X("com/android/incallui/callscreen/impl/survey/CallScreenSurveyActivityPeer", "onCreate", 76, "CallScreenSurveyActivityPeer.java");
          errorLogApi.q("Unable to parse call screen survey args");
          // Args that cannot be parsed end the activity the same way as missing args.
          surveyPeer.activity.finish();
        }
      }
      this.inCreate = false;

    } catch (Throwable e) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable e1) {
          ThrowableUtil.addSuppressed(e, e1);
        }
      }
      throw e;
    }
    if (traceSection != null) {
      traceSection.close();
    }
  }

  @Override
  public final boolean onCreatePanelMenu(int i, Menu menu) {
    // The returned value from the superclass is kept and passed back after the section closes.
    TraceHandle traceSection = this.lifecycleHelper.traceCreatePanelMenu();
    boolean result;
    try {
      result = super.onCreatePanelMenu(i, menu);
    } catch (Throwable e) {
      try {
        traceSection.close();
      } catch (Throwable e1) {
        ThrowableUtil.addSuppressed(e, e1);
      }
      throw e;
    } 
    traceSection.close();
    return result;
  }

  @Override
  protected final void onDestroy() {
    TraceHandle traceSection = this.lifecycleHelper.traceDestroy();
    try {
      super.onDestroy();
      // Set only after super.onDestroy returns, so peer() still works while the superclass tears
      // down.
      destroyed = true;
    } catch (Throwable e) {
      try {
        traceSection.close();
      } catch (Throwable e1) {
        ThrowableUtil.addSuppressed(e, e1);
      }
      throw e;
    } 
    traceSection.close();
  }

  @Override
  protected final void onNewIntent(Intent intent) {
    // The incoming intent is passed to the tracer, and the section closes only if one was
    // returned.
    TraceHandle traceSection = this.lifecycleHelper.traceNewIntent(intent);
    try {
      super.onNewIntent(intent);
    } catch (Throwable e) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable e1) {
          ThrowableUtil.addSuppressed(e, e1);
        }
      }
      throw e;
    }
    if (traceSection != null) {
      traceSection.close();
    }
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem menuItem) {
    TraceHandle traceSection = this.lifecycleHelper.traceOptionsItemSelected();
    boolean result;
    try {
      // The superclass result is returned unchanged once tracing ends.
      result = super.onOptionsItemSelected(menuItem);
    } catch (Throwable e) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable e1) {
          ThrowableUtil.addSuppressed(e, e1);
        }
      }
      throw e;
    }
    if (traceSection != null) {
      traceSection.close();
    }
    return result;
  }

  @Override
  protected final void onPause() {
    // Pause and resume are traced separately, and each closes its own section.
    TraceHandle traceSection = this.lifecycleHelper.tracePause();
    try {
      super.onPause();
    } catch (Throwable e) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable e1) {
          ThrowableUtil.addSuppressed(e, e1);
        }
      }
      throw e;
    }
    if (traceSection != null) {
      traceSection.close();
    }
  }

  @Override
  protected final void onPostCreate(Bundle bundle) {
    TraceHandle traceSection = this.lifecycleHelper.tracePostCreate();
    try {
      // The section wraps only the superclass post-create step.
      super.onPostCreate(bundle);
    } catch (Throwable e) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable e1) {
          ThrowableUtil.addSuppressed(e, e1);
        }
      }
      throw e;
    }
    if (traceSection != null) {
      traceSection.close();
    }
  }

  @Override
  protected final void onPostResume() {
    TraceHandle traceSection = this.lifecycleHelper.tracePostResume();
    try {
      // Like onBackPressed, this closes its handle without a null check.
      super.onPostResume();
    } catch (Throwable e) {
      try {
        traceSection.close();
      } catch (Throwable e1) {
        ThrowableUtil.addSuppressed(e, e1);
      }
      throw e;
    } 
    traceSection.close();
  }

  @Override
  public final void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
    TraceHandle traceSection = this.lifecycleHelper.traceRequestPermissionsResult();
    try {
      // The request code, permissions and results are forwarded unchanged to the superclass.
      super.onRequestPermissionsResult(i, strArr, iArr);
    } catch (Throwable e) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable e1) {
          ThrowableUtil.addSuppressed(e, e1);
        }
      }
      throw e;
    }
    if (traceSection != null) {
      traceSection.close();
    }
  }

  @Override
  protected final void onResume() {
    TraceHandle traceSection = this.lifecycleHelper.traceResume();
    try {
      super.onResume();
    } catch (Throwable e) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable e1) {
          ThrowableUtil.addSuppressed(e, e1);
        }
      }
      throw e;
    }
    if (traceSection != null) {
      traceSection.close();
    }
  }

  @Override
  protected final void onSaveInstanceState(Bundle bundle) {
    TraceHandle traceSection = this.lifecycleHelper.traceSaveInstanceState();
    try {
      // The section covers only the superclass state save.
      super.onSaveInstanceState(bundle);
    } catch (Throwable e) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable e1) {
          ThrowableUtil.addSuppressed(e, e1);
        }
      }
      throw e;
    }
    if (traceSection != null) {
      traceSection.close();
    }
  }

  @Override
  protected final void onStart() {
    TraceHandle traceSection = this.lifecycleHelper.traceStart();
    try {
      super.onStart();

      // Runs after super.onStart, so the window changes below apply each time the activity becomes
      // visible.
      CallScreenSurveyActivityPeer surveyPeer = getPeer();
      LogBuilder logApi = (LogBuilder) CallScreenSurveyActivityPeer.logger.atInfo();
      logApi.X("com/android/incallui/callscreen/impl/survey/CallScreenSurveyActivityPeer", "onStart", 90, "CallScreenSurveyActivityPeer.java");
      logApi.q("Starting call screen survey activity");

      Window window = surveyPeer.activity.getWindow();

      // On API 29 and later, the navigation bar, its divider and the status bar are set to the
      // fully transparent color 0.
      if (Build.VERSION.SDK_INT >= 29) {
          window.setNavigationBarDividerColor(0);
          window.setNavigationBarColor(0);
          window.setStatusBarColor(0);
      }
      window.addFlags(512);
      // A transparent ColorDrawable replaces the window background so that whatever lies behind
      // the window shows through.
      window.setBackgroundDrawable(new ColorDrawable(0));

      WindowManager.LayoutParams attributes = window.getAttributes();
      // A dimAmount of 0.5 sets half-strength dimming behind the window; the attributes are
      // written back with setAttributes so the change takes effect.
      attributes.dimAmount = 0.5f;
      attributes.flags = attributes.flags | 2;

      window.setAttributes(attributes);
    } catch (Throwable e) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable e1) {
          ThrowableUtil.addSuppressed(e, e1);
        }
      }
      throw e;
    }
    if (traceSection != null) {
      traceSection.close();
    }
  }

  @Override
  protected final void onStop() {
    TraceHandle traceSection = this.lifecycleHelper.traceStop();
    try {
      // The section wraps only the superclass stop.
      super.onStop();
    } catch (Throwable e) {
      if (traceSection != null) {
        try {
          traceSection.close();
        } catch (Throwable e1) {
          ThrowableUtil.addSuppressed(e, e1);
        }
      }
      throw e;
    }
    if (traceSection != null) {
      traceSection.close();
    }
  }

  @Override
  protected final void inject() {
    
  }

  @Override
  public final long getCreationTimeMillis() {
    // Fixed at construction, so this reports when the activity object was created on the
    // elapsed-time clock, not when onCreate ran.
    return this.startElapsedTime;
  }

  @Override
  protected final ActivityComponentManager createComponentManager() {
    return ActivityComponentManager.forActivity(this);
  }

  @Override
  public final Object peer() {
    // Unlike getPeer, this never builds the peer; it throws before onCreate has built it and again
    // after onDestroy.
    CallScreenSurveyActivityPeer peerInterface = peer;
    if (peerInterface == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    } else {
      return peerInterface;
    }
  }
}
