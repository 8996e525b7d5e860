/*
 * Hosts the in-call bubble. During onCreate it builds a BubbleCallbacks peer from the activity
 * component, sets the content layout, attaches a click listener built from the peer and registers
 * an audio-route click handler on the event bus. Each onStart replaces one container's content
 * with a new, injected InCallBubbleFragment. The lifecycle overrides run the super call inside a
 * trace handle that is closed in a finally block. The peer can be created only while onCreate is
 * running, and peer() throws before creation or after onDestroy sets destroyed.
 */
package com.android.incallui;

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
import unnamed.AudioRouteClickEvent;
import unnamed.AudioRouteClickHandler;
import unnamed.InCallBubbleActivityBase;
import unnamed.BubbleCallbacks;
import unnamed.BubbleCallbacksProvider;
import unnamed.BubbleClickListener;
import unnamed.ComponentCallbacksProvider;
import unnamed.ActivityComponentManager;
import unnamed.ActivityComponentManager;
import unnamed.ConfigurationWrapper;
import unnamed.EventBus;
import unnamed.InCallBubbleFragment;
import unnamed.PeerProvider10;
import unnamed.ThrowableUtil;
import unnamed.Trace;
import unnamed.TraceHandle;
import unnamed.TraceSection;
import unnamed.TracedActivityComponent;
import unnamed.TracerProvider;
import unnamed.FragmentTransaction;
import unnamed.FragmentComponentManager;

/**
 * Reaches setContentView, findViewById and the fragment manager through the peer's activity field.
 */
public final class InCallBubbleActivity extends InCallBubbleActivityBase
    implements PeerProvider10, ComponentCallbacksProvider, TracerProvider {
  /**
   * One tracer per instance; onCreate attaches it to the callbacks holder, and most overrides open
   * trace handles through it.
   */
  private final ActivityTracer tracer = new ActivityTracer(this);
  /**
   * Taken from the elapsed-since-boot clock at construction and returned unchanged by
   * getCreationTimeMillis.
   */
  private final long createdElapsedTime = SystemClock.elapsedRealtime();
  /**
   * Non-null only while super.attachBaseContext runs, which covers an early
   * applyOverrideConfiguration call.
   */
  private Context attachContext;
  /**
   * Null until ensurePeer runs in onCreate; nothing in this class clears it afterwards.
   */
  private BubbleCallbacks peer;
  /**
   * True from the start of onCreate until its last step; it stays true if a step in between
   * throws.
   */
  private boolean inOnCreate;
  /**
   * Set at the end of onDestroy; from then on peer() throws.
   */
  private boolean destroyed;
  /**
   * Created on first use by getComponentCallbacks and kept for the activity's lifetime.
   */
  private ActivityComponentCallbacks lazyHelper;

  public InCallBubbleActivity() {}

  /**
   * Returns the existing peer; a null peer outside onCreate makes ensurePeer throw
   * IllegalStateException.
   */
  private BubbleCallbacks getPeer() {
    this.ensurePeer();
    return this.peer;
  }

  // Creates the peer from the activity component; only allowed while onCreate runs.
  private void ensurePeer() {
    // With a peer already present nothing happens, so onStart can safely call getPeer on every
    // start.
    if (this.peer == null) {
      if (!this.inOnCreate) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }

      // After destruction a new peer may be created only while the activity is finishing.
      if (this.destroyed && !this.isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }

      // The component is built under its own "CreateComponent" section, separate from the peer
      // lookup.
      TraceSection component = Trace.begin("CreateComponent");
      Throwable failure = null;

      try {
        this.generatedComponent();
      } catch (Throwable caught) {
        failure = caught;
        throw caught;
      } finally {
        // When the body failed, a close failure is added to that exception as suppressed instead
        // of replacing it.
        if (failure != null) {
          try {
            component.close();
          } catch (Throwable suppressed) {
            ThrowableUtil.addSuppressed(failure, suppressed);
          }
        } else {
          component.close();
        }

      }

      TraceSection callbacks = Trace.begin("CreatePeer");
      Throwable peerFailure = null;

      try {
        BubbleCallbacksProvider provider;
        try {
          // A ClassCastException means the component lacks the BubbleCallbacksProvider entry
          // point; it becomes an IllegalStateException with the cause kept.
          provider = (BubbleCallbacksProvider) this.generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }
        this.peer = provider.getCallbacks();

        // Returning here still runs the finally block, which closes the "CreatePeer" section.
        return;
      } catch (Throwable caught) {
        peerFailure = caught;
        throw caught;
      } finally {
        if (peerFailure != null) {
          try {
            callbacks.close();
          } catch (Throwable suppressed) {
            ThrowableUtil.addSuppressed(peerFailure, suppressed);
          }
        } else {
          callbacks.close();
        }

      }

    }
  }

  @Override
  public final void applyOverrideConfiguration(Configuration config) {
    // Before attachBaseContext completes, getBaseContext returns null, so the saved attach context
    // is used.
    android.content.Context baseContext = this.getBaseContext();
    ConfigurationWrapper.applyOverride(baseContext == null ? this.attachContext : baseContext, config);
    super.applyOverrideConfiguration(config);
  }

  @Override
  protected final void attachBaseContext(Context context) {
    // The context is kept only for the duration of the super call and is cleared right after it.
    this.attachContext = context;
    super.attachBaseContext(ConfigurationWrapper.wrap(context));
    this.attachContext = null;
  }

  @Override
  public final ActivityComponentCallbacks getComponentCallbacks() {
    // Only an ActivityPeerHolder is ever stored here, so the cast in onCreate holds.
    if (this.lazyHelper == null) {
      this.lazyHelper = new ActivityPeerHolder(this);
    }

    return this.lazyHelper;
  }

  @Override
  public final void invalidateOptionsMenu() {
    // Traced through a static call, not through the instance tracer.
    TraceHandle component = ActivityTracer.traceInvalidateOptionsMenu();
    Throwable failure = null;

    try {
      super.invalidateOptionsMenu();
    } catch (Throwable caught) {
      failure = caught;
      throw caught;
    } finally {
      if (failure != null) {
        try {
          component.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(failure, suppressed);
        }
      } else {
        component.close();
      }

    }

  }

  @Override
  public final boolean onSupportNavigateUp() {
    // The handle may be null; closing happens only when it is not.
    TraceHandle component = this.tracer.traceSupportNavigateUp();
    Throwable failure = null;

    boolean result;
    try {
      result = super.onSupportNavigateUp();
    } catch (Throwable caught) {
      failure = caught;
      throw caught;
    } finally {
      if (component != null) {
        if (failure != null) {
          try {
            component.close();
          } catch (Throwable suppressed) {
            ThrowableUtil.addSuppressed(failure, suppressed);
          }
        } else {
          component.close();
        }
      }

    }

    // Reached only when the super call returned normally, so result has been assigned.
    return result;
  }

  @Override
  protected final void onActivityResult(int requestCode, int responseCode, Intent data) {
    // A null handle skips closing, while the exception path stays the same.
    TraceHandle component = this.tracer.traceActivityResult();
    Throwable failure = null;

    try {
      super.onActivityResult(requestCode, responseCode, data);
    } catch (Throwable caught) {
      failure = caught;
      throw caught;
    } finally {
      if (component != null) {
        if (failure != null) {
          try {
            component.close();
          } catch (Throwable suppressed) {
            ThrowableUtil.addSuppressed(failure, suppressed);
          }
        } else {
          component.close();
        }
      }

    }

  }

  @Override
  public final void onBackPressed() {
    // Closes the handle without a null check.
    TraceHandle component = this.tracer.traceBackPressed();
    Throwable failure = null;

    try {
      super.onBackPressed();
    } catch (Throwable caught) {
      failure = caught;
      throw caught;
    } finally {
      if (failure != null) {
        try {
          component.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(failure, suppressed);
        }
      } else {
        component.close();
      }

    }

  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    TraceHandle component = this.tracer.traceCreate();
    Throwable failure = null;

    try {
      // Must be set before ensurePeer, or the peer creation throws.
      this.inOnCreate = true;
      this.ensurePeer();
      ActivityComponentCallbacks componentCallbacks = this.getComponentCallbacks();
      // The tracer is attached to the callbacks holder before the initializer and the base
      // onCreate run.
      ActivityTracer tracer = this.tracer;
      ((ActivityPeerHolder) componentCallbacks).setTracer(tracer);
      ((TracedActivityComponent) this.generatedComponent()).initializer().initialize();
      // The peer and the component initializer are ready before the base onCreate runs.
      super.onCreate(savedInstanceState);
      BubbleCallbacks callbacks = this.getPeer();
      // The layout has to be set before the next line; findViewById finds nothing before that, and
      // the setOnClickListener call would then fail with a NullPointerException.
      callbacks.activity.setContentView(2131624141);
      // The click listener gets the peer, not the activity.
      callbacks.activity.findViewById(2131427489).setOnClickListener(new BubbleClickListener(callbacks));
      // Unlike the click listener, this handler is bound to the activity itself.
      EventBus.register(this, AudioRouteClickEvent.class, new AudioRouteClickHandler(this));
      // Cleared only if all earlier steps succeeded.
      this.inOnCreate = false;
    } catch (Throwable caught) {
      failure = caught;
      throw caught;
    } finally {
      if (component != null) {
        if (failure != null) {
          try {
            component.close();
          } catch (Throwable suppressed) {
            ThrowableUtil.addSuppressed(failure, suppressed);
          }
        } else {
          component.close();
        }
      }

    }

  }

  @Override
  public final boolean onCreatePanelMenu(int featureId, Menu menu) {
    TraceHandle component = this.tracer.traceCreatePanelMenu();
    Throwable failure = null;

    boolean result;
    try {
      result = super.onCreatePanelMenu(featureId, menu);
    } catch (Throwable caught) {
      failure = caught;
      throw caught;
    } finally {
      if (failure != null) {
        try {
          component.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(failure, suppressed);
        }
      } else {
        component.close();
      }

    }

    return result;
  }

  @Override
  protected final void onDestroy() {
    // Closes the handle without a null check.
    TraceHandle component = this.tracer.traceDestroy();
    Throwable failure = null;

    try {
      super.onDestroy();
      // Set after the base onDestroy returns; peer() throws from then on.
      this.destroyed = true;
    } catch (Throwable caught) {
      failure = caught;
      throw caught;
    } finally {
      if (failure != null) {
        try {
          component.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(failure, suppressed);
        }
      } else {
        component.close();
      }

    }

  }

  @Override
  protected final void onNewIntent(Intent intent) {
    // The intent is passed to the tracer when the handle is opened.
    TraceHandle component = this.tracer.traceNewIntent(intent);
    Throwable failure = null;

    try {
      super.onNewIntent(intent);
    } catch (Throwable caught) {
      failure = caught;
      throw caught;
    } finally {
      if (component != null) {
        if (failure != null) {
          try {
            component.close();
          } catch (Throwable suppressed) {
            ThrowableUtil.addSuppressed(failure, suppressed);
          }
        } else {
          component.close();
        }
      }

    }

  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem item) {
    // Closing is skipped when the tracer returns no handle.
    TraceHandle component = this.tracer.traceOptionsItemSelected();
    Throwable failure = null;

    boolean result;
    try {
      result = super.onOptionsItemSelected(item);
    } catch (Throwable caught) {
      failure = caught;
      throw caught;
    } finally {
      if (component != null) {
        if (failure != null) {
          try {
            component.close();
          } catch (Throwable suppressed) {
            ThrowableUtil.addSuppressed(failure, suppressed);
          }
        } else {
          component.close();
        }
      }

    }

    return result;
  }

  @Override
  protected final void onPause() {
    // Only the base onPause runs inside this handle.
    TraceHandle component = this.tracer.tracePause();
    Throwable failure = null;

    try {
      super.onPause();
    } catch (Throwable caught) {
      failure = caught;
      throw caught;
    } finally {
      if (component != null) {
        if (failure != null) {
          try {
            component.close();
          } catch (Throwable suppressed) {
            ThrowableUtil.addSuppressed(failure, suppressed);
          }
        } else {
          component.close();
        }
      }

    }

  }

  @Override
  protected final void onPostCreate(Bundle savedInstanceState) {
    // A null handle is tolerated here.
    TraceHandle component = this.tracer.tracePostCreate();
    Throwable failure = null;

    try {
      super.onPostCreate(savedInstanceState);
    } catch (Throwable caught) {
      failure = caught;
      throw caught;
    } finally {
      if (component != null) {
        if (failure != null) {
          try {
            component.close();
          } catch (Throwable suppressed) {
            ThrowableUtil.addSuppressed(failure, suppressed);
          }
        } else {
          component.close();
        }
      }

    }

  }

  @Override
  protected final void onPostResume() {
    // Closes the handle without a null check.
    TraceHandle component = this.tracer.tracePostResume();
    Throwable failure = null;

    try {
      super.onPostResume();
    } catch (Throwable caught) {
      failure = caught;
      throw caught;
    } finally {
      if (failure != null) {
        try {
          component.close();
        } catch (Throwable suppressed) {
          ThrowableUtil.addSuppressed(failure, suppressed);
        }
      } else {
        component.close();
      }

    }

  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    // The request arrays go unchanged to the base implementation.
    TraceHandle component = this.tracer.traceRequestPermissionsResult();
    Throwable failure = null;

    try {
      super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    } catch (Throwable caught) {
      failure = caught;
      throw caught;
    } finally {
      if (component != null) {
        if (failure != null) {
          try {
            component.close();
          } catch (Throwable suppressed) {
            ThrowableUtil.addSuppressed(failure, suppressed);
          }
        } else {
          component.close();
        }
      }

    }

  }

  @Override
  protected final void onResume() {
    // A null handle skips closing.
    TraceHandle component = this.tracer.traceResume();
    Throwable failure = null;

    try {
      super.onResume();
    } catch (Throwable caught) {
      failure = caught;
      throw caught;
    } finally {
      if (component != null) {
        if (failure != null) {
          try {
            component.close();
          } catch (Throwable suppressed) {
            ThrowableUtil.addSuppressed(failure, suppressed);
          }
        } else {
          component.close();
        }
      }

    }

  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    // Only the base call runs inside this handle.
    TraceHandle component = this.tracer.traceSaveInstanceState();
    Throwable failure = null;

    try {
      super.onSaveInstanceState(outState);
    } catch (Throwable caught) {
      failure = caught;
      throw caught;
    } finally {
      if (component != null) {
        if (failure != null) {
          try {
            component.close();
          } catch (Throwable suppressed) {
            ThrowableUtil.addSuppressed(failure, suppressed);
          }
        } else {
          component.close();
        }
      }

    }

  }

  @Override
  protected final void onStart() {
    // onStart runs on each return to the foreground, so the fragment swap below happens each time.
    TraceHandle component = this.tracer.traceStart();
    Throwable failure = null;

    try {
      super.onStart();
      // Replaces the bubble container's content with a fresh fragment on every start.
      FragmentTransaction transaction = this.getPeer().activity.getSupportFragmentManager().beginTransaction();
      // A new fragment instance is made on each start, rather than reusing the previous one.
      InCallBubbleFragment fragment = new InCallBubbleFragment();
      // The fragment is injected before it is added to the transaction.
      FragmentComponentManager.inject(fragment);
      // replace removes whatever fragments that container holds and adds this one.
      transaction.replace(2131428054, fragment);
      // commit schedules the transaction on the fragment manager instead of running it at once.
      transaction.commit();
    } catch (Throwable caught) {
      failure = caught;
      throw caught;
    } finally {
      if (component != null) {
        if (failure != null) {
          try {
            component.close();
          } catch (Throwable suppressed) {
            ThrowableUtil.addSuppressed(failure, suppressed);
          }
        } else {
          component.close();
        }
      }

    }

  }

  @Override
  protected final void onStop() {
    // The handle is closed only when it is non-null.
    TraceHandle component = this.tracer.traceStop();
    Throwable failure = null;

    try {
      super.onStop();
    } catch (Throwable caught) {
      failure = caught;
      throw caught;
    } finally {
      if (component != null) {
        if (failure != null) {
          try {
            component.close();
          } catch (Throwable suppressed) {
            ThrowableUtil.addSuppressed(failure, suppressed);
          }
        } else {
          component.close();
        }
      }

    }

  }

  /**
   * Empty, so this class adds nothing of its own to the base class's inject step.
   */
  @Override
  protected final void inject() {
  }

  @Override
  public final long getCreationTimeMillis() {
    // The construction time, unchanged by later lifecycle steps.
    return this.createdElapsedTime;
  }

  @Override
  public final ActivityComponentManager createComponent() {
    // Builds the component for this activity; generatedComponent, used in ensurePeer and onCreate,
    // is expected to go through it.
    return ActivityComponentManager.forActivity(this);
  }

  @Override
  public final Object peer() {
    // This never creates a peer; it only returns one made in onCreate before destruction.
    BubbleCallbacks callbacks = this.peer;
    if (callbacks == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else if (this.destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    } else {
      return callbacks;
    }
  }
}
