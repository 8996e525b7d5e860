/*
 * Hosts the audio route selector. During onCreate it builds an AudioRouteSelectorPresenter peer
 * from the activity component, shows a route dialog built from the current audio state, registers
 * the presenter as a CallList listener and binds two event-bus handlers to it. onPause dismisses
 * that dialog by tag and finishes the activity unless a configuration change is underway.
 * onDestroy removes the CallList listener and marks the activity destroyed. The lifecycle
 * overrides run the super call inside a trace handle that is closed in a finally block. The peer
 * can be created only while onCreate is running, and peer() rejects calls before creation or after
 * destruction.
 */
package com.android.incallui;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import java.lang.ref.WeakReference;

import unnamed.ActivityComponentCallbacks;
import unnamed.ActivityPeerHolder;
import unnamed.ActivityTracer;
import unnamed.AudioRouteDialogHelper;
import unnamed.AudioRouteEvent;
import unnamed.AudioRouteHolder;
import unnamed.AudioRouteSelectionHandler;
import unnamed.AudioRouteSelectorDialogFragment;
import unnamed.AudioRouteSelectorPresenter;
import unnamed.AudioRouteSelectorPresenterHolder;
import unnamed.AudioRouteSelectorActivityBase;
import unnamed.CallList;
import unnamed.ComponentCallbacksProvider;
import unnamed.ActivityComponentManager;
import unnamed.ActivityComponentManager;
import unnamed.ConfigurationWrapper;
import unnamed.DismissAudioRouteEvent;
import unnamed.DismissAudioRouteHandler;
import unnamed.EventBus;
import unnamed.PeerProvider10;
import unnamed.RootViewHolder;
import unnamed.ThrowableUtil;
import unnamed.Trace;
import unnamed.TraceHandle;
import unnamed.TraceSection;
import unnamed.TracedActivityComponent;
import unnamed.TracerProvider;

/**
 * Reaches the fragment manager, isChangingConfigurations and finish through the presenter's
 * activity field rather than through this directly.
 */
public final class AudioRouteSelectorActivity extends AudioRouteSelectorActivityBase
    implements PeerProvider10, ComponentCallbacksProvider, TracerProvider {
  /**
   * One tracer per instance; onCreate hands it to the callbacks holder, and most lifecycle
   * overrides open their trace handle through it.
   */
  private final ActivityTracer tracer = new ActivityTracer(this);
  /**
   * Taken from the elapsed-since-boot clock when the instance is built, so getCreationTimeMillis
   * returns a boot-relative time, not wall-clock time.
   */
  private final long createdElapsedTime = SystemClock.elapsedRealtime();
  /**
   * Non-null only while super.attachBaseContext runs, so that an applyOverrideConfiguration call
   * made before the base context is set still has a context.
   */
  private Context attachContext;
  /**
   * Null until ensurePeer runs inside onCreate; nothing in this class resets it afterwards.
   */
  private AudioRouteSelectorPresenter peer;
  /**
   * Set at the start of onCreate and cleared as its last step, so it stays true if onCreate throws
   * part way through.
   */
  private boolean inOnCreate;
  /**
   * Set at the end of onDestroy; after that peer() throws, and ensurePeer refuses to create a peer
   * unless the activity is finishing.
   */
  private boolean destroyed;
  /**
   * Built on the first getComponentCallbacks call and reused, so the tracer that onCreate sets on
   * it stays attached.
   */
  private ActivityComponentCallbacks lazyHelper;

  public AudioRouteSelectorActivity() {}

  /**
   * Once onCreate has created the peer this only returns it; with a null peer outside onCreate,
   * ensurePeer throws IllegalStateException.
   */
  private AudioRouteSelectorPresenter getPeer() {
    this.ensurePeer();
    return this.peer;
  }

  // Creates the peer from the activity component; only allowed while onCreate runs.
  private void ensurePeer() {
    // An existing peer makes this a no-op, which is why onCreate, onPause and onDestroy can all go
    // through getPeer.
    if (this.peer == null) {
      if (!this.inOnCreate) {
        throw new IllegalStateException("createPeer() called outside of onCreate");
      }

      // After destruction, creation is rejected only when the activity is not finishing.
      if (this.destroyed && !this.isFinishing()) {
        throw new IllegalStateException("createPeer() called after destroyed.");
      }

      // The first generatedComponent call is timed alone under "CreateComponent", which keeps the
      // component's build cost apart from the peer lookup that follows.
      TraceSection component = Trace.begin("CreateComponent");
      Throwable failure = null;

      try {
        this.generatedComponent();
      } catch (Throwable caught) {
        failure = caught;
        throw caught;
      } finally {
        // If the body threw, a failure from close is attached to that exception as suppressed, so
        // the original exception is the one that propagates; without a body failure, a close
        // failure propagates by itself.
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

      TraceSection peer = Trace.begin("CreatePeer");
      Throwable peerFailure = null;

      try {
        AudioRouteSelectorPresenterHolder holder;
        try {
          // A ClassCastException here means the component lacks the presenter-holder entry point,
          // and it is rethrown as an IllegalStateException that keeps the cause.
          holder = (AudioRouteSelectorPresenterHolder) this.generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }
        this.peer = holder.getPresenter();

        // The return still runs the finally block, so the "CreatePeer" section is closed on
        // success.
        return;
      } catch (Throwable caught) {
        peerFailure = caught;
        throw caught;
      } finally {
        if (peerFailure != null) {
          try {
            peer.close();
          } catch (Throwable suppressed) {
            ThrowableUtil.addSuppressed(peerFailure, suppressed);
          }
        } else {
          peer.close();
        }

      }

    }
  }

  @Override
  public final void applyOverrideConfiguration(Configuration config) {
    // getBaseContext is null until attachBaseContext finishes, so the context saved in
    // attachContext is used in that window.
    android.content.Context baseContext = this.getBaseContext();
    ConfigurationWrapper.applyOverride(baseContext == null ? this.attachContext : baseContext, config);
    super.applyOverrideConfiguration(config);
  }

  @Override
  protected final void attachBaseContext(Context context) {
    this.attachContext = context;
    // The activity's base context becomes the wrapped version of the given context, not the given
    // context itself.
    super.attachBaseContext(ConfigurationWrapper.wrap(context));
    this.attachContext = null;
  }

  @Override
  public final ActivityComponentCallbacks getComponentCallbacks() {
    // Only an ActivityPeerHolder is ever stored here, which makes the cast in onCreate hold.
    if (this.lazyHelper == null) {
      this.lazyHelper = new ActivityPeerHolder(this);
    }

    return this.lazyHelper;
  }

  @Override
  public final void invalidateOptionsMenu() {
    // Uses a static tracer call instead of the instance tracer that the other overrides use.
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
  public final ActivityComponentManager createComponent() {
    return ActivityComponentManager.forActivity(this);
  }

  @Override
  protected final void onActivityResult(int requestCode, int responseCode, Intent data) {
    // The handle may be null, and in that case closing is skipped; some other overrides close
    // without this check.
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
      // Must be set before ensurePeer, which throws if the peer is missing and this flag is false.
      this.inOnCreate = true;
      this.ensurePeer();
      ActivityComponentCallbacks callbacks = this.getComponentCallbacks();
      // The tracer is attached to the callbacks holder before the component initializer runs and
      // before super.onCreate.
      ActivityTracer tracer = this.tracer;
      ((ActivityPeerHolder) callbacks).setTracer(tracer);
      ((TracedActivityComponent) this.generatedComponent()).initializer().initialize();
      // The peer and the component initializer are in place before the base onCreate runs.
      super.onCreate(savedInstanceState);
      AudioRouteSelectorPresenter presenter = this.getPeer();
      // The tag matches the one onPause looks up to dismiss this dialog.
      AudioRouteDialogHelper.newDialog(AudioRouteHolder.instance.audioState)
          .show(presenter.activity.getSupportFragmentManager(), "AudioRouteSelectorDialogFragment");
      // The matching removeListener is in onDestroy.
      CallList.getInstance().addListener(presenter);
      View view = this.findViewById(android.R.id.content);
      // The content root is held weakly, so this holder does not keep the view alive.
      RootViewHolder.get(this).view = new WeakReference<>(view);
      Class<AudioRouteEvent> eventClass = AudioRouteEvent.class;
      AudioRouteSelectorPresenter peer = this.peer;
      // Both handlers take the peer field directly, which ensurePeer has already filled at this
      // point.
      EventBus.register(this, eventClass, new AudioRouteSelectionHandler(peer));
      EventBus.register(this, DismissAudioRouteEvent.class, new DismissAudioRouteHandler(peer));
      // Reached only when every earlier step succeeds.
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

    // Reached only when the super call returned normally, so result is always assigned.
    return result;
  }

  @Override
  protected final void onDestroy() {
    TraceHandle component = this.tracer.traceDestroy();
    Throwable failure = null;

    try {
      // The base onDestroy runs before the listener is removed; getPeer returns the peer created
      // in onCreate.
      super.onDestroy();
      AudioRouteSelectorPresenter presenter = this.getPeer();
      CallList.getInstance().removeListener(presenter);
      // Set only after the listener is removed, so peer() keeps working during the cleanup above.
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
  public final boolean onMenuItemSelected(int featureId, MenuItem item) {
    TraceHandle component = this.tracer.traceMenuItemSelected();
    Throwable failure = null;

    boolean result;
    try {
      result = super.onMenuItemSelected(featureId, item);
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
  protected final void onNewIntent(Intent intent) {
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
    TraceHandle component = this.tracer.tracePause();
    Throwable failure = null;

    try {
      super.onPause();
      // The peer already exists here; if it were null, ensurePeer would throw because onPause is
      // outside onCreate.
      AudioRouteSelectorPresenter presenter = this.getPeer();
      // Dismiss the selector and close the activity when it leaves the foreground,
      // unless it is only being recreated.
      AudioRouteSelectorDialogFragment dialogFragment =
          (AudioRouteSelectorDialogFragment) presenter.activity.getSupportFragmentManager().findFragmentByTag("AudioRouteSelectorDialogFragment");
      // Null when the dialog is already gone, for example after it was dismissed earlier.
      if (dialogFragment != null) {
        dialogFragment.dismiss();
      }

      // On a configuration change the activity is recreated instead, and its onCreate shows a new
      // dialog.
      if (!presenter.activity.isChangingConfigurations()) {
        presenter.activity.finish();
      }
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
    TraceHandle component = this.tracer.traceStart();
    Throwable failure = null;

    try {
      super.onStart();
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

  @Override
  public final long getCreationTimeMillis() {
    // The value is fixed at construction and does not change with later lifecycle steps.
    return this.createdElapsedTime;
  }

  @Override
  public final Object peer() {
    // Unlike getPeer, this never creates a peer; it only returns one that exists and has not been
    // destroyed.
    AudioRouteSelectorPresenter presenter = this.peer;
    if (presenter == null) {
      throw new IllegalStateException("peer() called before initialized.");
    } else if (this.destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    } else {
      return presenter;
    }
  }
}
