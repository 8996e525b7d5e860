/*
 * Plays back one saved call recording. The path and title come from Intent extras and are shown in
 * a CallRecordingPlayer and a DialerToolbar; the player is reset on pause and reloaded on resume.
 * The work is delegated to a CallRecordingSessionActivityPeer, which ensurePeerCreated obtains
 * from the activity's component during onCreate; getPeer then returns that same instance to the
 * later lifecycle methods. Most overrides wrap their super call in an ActivityTracer handle that
 * is closed whether the call returns or throws. The creatingPeer and destroyed flags limit when
 * the peer may be built or read.
 */
package com.android.incallui.callrecording.impl.history;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.Menu;
import android.view.MenuItem;

import com.android.dialer.playback.CallRecordingPlayer;
import com.android.dialer.widget.DialerToolbar;

import unnamed.ActivityComponentCallbacks;
import unnamed.ActivityComponentEntryPoint;
import unnamed.ActivityPeerHolder;
import unnamed.ActivityTracer;
import unnamed.CallRecordingSessionActivityPeer;
import unnamed.Checks;
import unnamed.ComponentCallbacksProvider;
import unnamed.ActivityComponentManager;
import unnamed.ActivityComponentManager;
import unnamed.ConfigurationWrapper;
import unnamed.PeerProvider10;
import unnamed.InjectingActivity;
import unnamed.LogBuilder;
import unnamed.SessionPeerProvider;
import unnamed.PlaybackFailedListener;
import unnamed.ThrowableUtil;
import unnamed.TraceHandle;
import unnamed.TraceSection;
import unnamed.TracerProvider;
import unnamed.Trace;

public final class CallRecordingSessionActivity extends InjectingActivity implements PeerProvider10, ComponentCallbacksProvider, TracerProvider
{
    /**
     * Assigned once, in ensurePeerCreated, and never reset; it holds the player, toolbar and
     * recording path used by the lifecycle methods.
     */
    private CallRecordingSessionActivityPeer peer;

    /**
     * Set true at the start of onCreate and set false only after onCreate finishes without
     * throwing; ensurePeerCreated refuses to build a peer while it is false.
     */
    private boolean creatingPeer;
    /**
     * Holds the context passed to attachBaseContext only for the duration of that call, so
     * applyOverrideConfiguration can reach it while getBaseContext is still null.
     */
    private Context baseContext;
    /**
     * Set after super.onDestroy returns. From then on peer() throws, and ensurePeerCreated throws
     * unless the activity is finishing.
     */
    private boolean destroyed;

    /**
     * Created lazily by getComponentCallbacks; onCreate casts it to ActivityPeerHolder, the only
     * type ever assigned here.
     */
    private ActivityComponentCallbacks componentCallbacks;

    private final ActivityTracer tracer;

    /**
     * A SystemClock.elapsedRealtime reading taken at construction, which counts milliseconds since
     * boot rather than wall-clock time.
     */
    private final long creationElapsedTime;

    public CallRecordingSessionActivity()
    {
        super();
        this.componentCallbacks = null;
        this.tracer = new ActivityTracer(this);
        this.creationElapsedTime = SystemClock.elapsedRealtime();
    }

    /**
     * Called only after onCreate has set the peer, so ensurePeerCreated returns at once and its
     * creatingPeer check is never reached from here.
     */
    private final CallRecordingSessionActivityPeer getPeer () {
        this.ensurePeerCreated();
        return this.peer;
    }

    private final void ensurePeerCreated () {
        // When the peer already exists nothing is done, so repeated calls return the same
        // instance.
        if (this.peer == null) {
            if (!this.creatingPeer) {
                throw new IllegalStateException("createPeer() called outside of onCreate");
            }
            // Example: an activity that is destroyed but finishing passes this check, while one
            // destroyed without finishing fails it.
            if (this.destroyed && !isFinishing()) {
                throw new IllegalStateException("createPeer() called after destroyed.");
            }
            // The component is first requested under its own trace section, so its cost is
            // recorded apart from the CreatePeer section that follows.
            TraceSection componentTrace = Trace.begin("CreateComponent");
            try {
                this.generatedComponent();
            } catch (Throwable e) {
                // The section is closed even when creation fails. Any error raised while closing
                // is attached to the original as a suppressed exception, so the original error is
                // the one rethrown; the traced overrides below follow the same pattern.
                try {
                    componentTrace.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(e, closeError);
                }
                throw e;
            }
            componentTrace.close();
            TraceSection peerTrace = Trace.begin("CreatePeer");
            try {
                SessionPeerProvider entryPoint;
                try {
                    // A component that does not implement SessionPeerProvider is reported as an
                    // IllegalStateException, with the cast error kept as its cause.
                    entryPoint = (SessionPeerProvider) this.generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you\'re in a test with explicit entry points specified in your @TestRoot, check that you\'re not missing the one for this class.", e);
                }
                this.peer = entryPoint.getPeer();
            } catch (Throwable e) {
                try {
                    peerTrace.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(e, closeError);
                }
                throw e;
            }
            peerTrace.close();
            return;
        }
    }

    @Override
    public final void applyOverrideConfiguration (Configuration configuration) {
        Context baseContext = this.getBaseContext();
        // While super.attachBaseContext is still running, getBaseContext can return null, so the
        // context saved by attachBaseContext is used instead.
        if (baseContext == null) {
            baseContext = this.baseContext;
        }
        ConfigurationWrapper.applyOverride(baseContext, configuration);
        super.applyOverrideConfiguration(configuration);
    }

    @Override
    protected final void attachBaseContext (Context newBase) {
        // Saved before the super call and cleared after it, so the field is non-null only while
        // attachment is in progress; the framework receives the wrapped context, not newBase
        // itself.
        this.baseContext = newBase;
        super.attachBaseContext(ConfigurationWrapper.wrap(newBase));
        this.baseContext = null;
    }

    @Override
    public final ActivityComponentCallbacks getComponentCallbacks () {
        if (this.componentCallbacks == null) {
            this.componentCallbacks = new ActivityPeerHolder(this);
        }
        return this.componentCallbacks;
    }

    @Override
    public final void invalidateOptionsMenu () {
        // Unlike the other overrides, this handle comes from a static ActivityTracer call and is
        // closed without a null check.
        TraceHandle traceHandle = ActivityTracer.traceInvalidateOptionsMenu();
        try {
            super.invalidateOptionsMenu();
        } catch (Throwable e) {
            try {
                traceHandle.close();
            } catch (Throwable closeError) {
                ThrowableUtil.addSuppressed(e, closeError);
            }
            throw e;
        }
        traceHandle.close();
    }

    @Override
    public final boolean onSupportNavigateUp () {
        boolean result;
        TraceHandle traceHandle = this.tracer.traceSupportNavigateUp();
        try {
            result = super.onSupportNavigateUp();
        } catch (Throwable e) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(e, closeError);
                }
            }
            throw e;
        }
        if (traceHandle != null) {
            traceHandle.close();
        }
        return result;
    }

    @Override
    protected final void onActivityResult (int requestCode, int resultCode, Intent data) {
        TraceHandle traceHandle1 = this.tracer.traceActivityResult();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable e) {
            if (traceHandle1 != null) {
                try {
                    traceHandle1.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(e, closeError);
                }
            }
            throw e;
        }
        if (traceHandle1 != null) {
            traceHandle1.close();
        }
    }

    @Override
    public final void onBackPressed () {
        TraceHandle traceHandle = this.tracer.traceBackPressed();
        try {
            super.onBackPressed();
        } catch (Throwable e) {
            try {
                traceHandle.close();
            } catch (Throwable closeError) {
                ThrowableUtil.addSuppressed(e, closeError);
            }
            throw e;
        }
        traceHandle.close();
    }

    @Override
    public final void onCreate (Bundle bundle) {
        TraceHandle traceHandle = this.tracer.traceCreate();
        try {
            // Must be set before ensurePeerCreated, which throws when creatingPeer is false.
            this.creatingPeer = true;
            // The peer is built before super.onCreate runs, so it already exists for anything the
            // superclass does during creation.
            this.ensurePeerCreated();
            ((ActivityPeerHolder) this.getComponentCallbacks()).setTracer(this.tracer);
            ((ActivityComponentEntryPoint) this.generatedComponent()).lifecycleInitializer().initialize();
            // Runs after the tracer has been given to the callbacks holder and the lifecycle
            // initializer has run.
            super.onCreate(bundle);
            CallRecordingSessionActivityPeer activityPeer = this.getPeer();
            activityPeer.activity.setContentView(2131624002);
            activityPeer.player = (CallRecordingPlayer) activityPeer.activity.findViewById(2131427537);
            activityPeer.player.setOnStartListener(() -> activityPeer.logPlayed());
            activityPeer.toolbar = (DialerToolbar) activityPeer.activity.findViewById(2131428496);
            Intent intent = activityPeer.activity.getIntent();
            // Both extras are required. An Intent missing either one fails these checks, so
            // onCreate throws and creatingPeer stays true.
            Checks.checkArgument(intent.hasExtra("extra_audio_file_path"));
            Checks.checkArgument(intent.hasExtra("extra_primary_text"));
            // Kept on the peer so onResume can reload the same file after onPause has reset the
            // player.
            activityPeer.recordingPath = intent.getStringExtra("extra_audio_file_path");
            // The player is reset before it gets the path, so each load starts from a cleared
            // state.
            activityPeer.player.cleanUp2();
            activityPeer.player.setFilePath(activityPeer.recordingPath);
            activityPeer.player.setOnStartListener(() -> activityPeer.logPlayed());
            // Playback errors go to a PlaybackFailedListener that holds the peer.
            activityPeer.player.setOnErrorListener(new PlaybackFailedListener(activityPeer));
            String stringExtra = intent.getStringExtra("extra_primary_text");
            activityPeer.toolbar.setTitleText(stringExtra);
            // Logs the file path and the title from the Intent at info level.
            LogBuilder logBuilder = (LogBuilder) CallRecordingSessionActivityPeer.LOGGER.atInfo();
            logBuilder.withInjectedLogSite("com/android/incallui/callrecording/impl/history/CallRecordingSessionActivityPeer", "handleIntent", 72, "CallRecordingSessionActivityPeer.java");
            logBuilder.log("loaded AudioPlayer, file: %s text: %s", activityPeer.recordingPath, stringExtra);
            // Reached only if every step above succeeded; after this, ensurePeerCreated can no
            // longer create a peer, only return the existing one.
            this.creatingPeer = false;
        } catch (Throwable e) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(e, closeError);
                }
            }
            throw e;
        }
        if (traceHandle != null) {
            traceHandle.close();
        }
    }

    @Override
    public final boolean onCreatePanelMenu (int featureId, Menu menu) {
        boolean result;
        TraceHandle traceHandle = this.tracer.traceCreatePanelMenu();
        try {
            result = super.onCreatePanelMenu(featureId, menu);
        } catch (Throwable e) {
            try {
                traceHandle.close();
            } catch (Throwable closeError) {
                ThrowableUtil.addSuppressed(e, closeError);
            }
            throw e;
        }
        traceHandle.close();
        return result;
    }

    @Override
    protected final void onDestroy () {
        TraceHandle traceHandle = this.tracer.traceDestroy();
        try {
            super.onDestroy();
            // Set only after super.onDestroy succeeds, so peer() still works for calls made while
            // the superclass is destroying the activity.
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                traceHandle.close();
            } catch (Throwable closeError) {
                ThrowableUtil.addSuppressed(e, closeError);
            }
            throw e;
        }
        traceHandle.close();
    }

    @Override
    protected final void onNewIntent (Intent intent) {
        TraceHandle traceHandle = this.tracer.traceNewIntent(intent);
        try {
            super.onNewIntent(intent);
        } catch (Throwable e) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(e, closeError);
                }
            }
            throw e;
        }
        if (traceHandle != null) {
            traceHandle.close();
        }
    }

    @Override
    public final boolean onOptionsItemSelected (MenuItem item) {
        boolean handled;
        TraceHandle traceHandle = this.tracer.traceOptionsItemSelected();
        try {
            // The superclass result is discarded, so the return value depends only on the item id.
            super.onOptionsItemSelected(item);
            CallRecordingSessionActivityPeer activityPeer = this.getPeer();
            int itemId = item.getItemId();
            // Example: tapping the toolbar's up arrow (android.R.id.home) finishes the activity
            // and returns true, while any other item returns false.
            if (itemId == android.R.id.home) {
                activityPeer.activity.finish();
                handled = true;
            } else {
                handled = false;
            }
        } catch (Throwable e) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(e, closeError);
                }
            }
            throw e;
        }
        if (traceHandle != null) {
            traceHandle.close();
        }
        return handled;
    }

    @Override
    protected final void onPause () {
        TraceHandle traceHandle = this.tracer.tracePause();
        try {
            super.onPause();
            // Resets the player when the activity leaves the foreground; onResume undoes this by
            // loading the stored path again.
            this.getPeer().player.cleanUp2();
        } catch (Throwable e) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(e, closeError);
                }
            }
            throw e;
        }
        if (traceHandle != null) {
            traceHandle.close();
        }
    }

    @Override
    protected final void onPostCreate (Bundle bundle) {
        TraceHandle traceHandle = this.tracer.tracePostCreate();
        try {
            super.onPostCreate(bundle);
        } catch (Throwable e) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(e, closeError);
                }
            }
            throw e;
        }
        if (traceHandle != null) {
            traceHandle.close();
        }
    }

    @Override
    protected final void onPostResume () {
        TraceHandle traceHandle = this.tracer.tracePostResume();
        try {
            super.onPostResume();
        } catch (Throwable e) {
            try {
                traceHandle.close();
            } catch (Throwable closeError) {
                ThrowableUtil.addSuppressed(e, closeError);
            }
            throw e;
        }
        traceHandle.close();
    }

    @Override
    public final void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults) {
        TraceHandle traceHandle = this.tracer.traceRequestPermissionsResult();
        try {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } catch (Throwable e) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(e, closeError);
                }
            }
            throw e;
        }
        if (traceHandle != null) {
            traceHandle.close();
        }
    }

    @Override
    protected final void onResume () {
        TraceHandle traceHandle = this.tracer.traceResume();
        try {
            super.onResume();
            CallRecordingSessionActivityPeer activityPeer = this.getPeer();
            // Uses the same reset-then-set order as onCreate, with the path saved there.
            activityPeer.player.cleanUp2();
            activityPeer.player.setFilePath(activityPeer.recordingPath);
        } catch (Throwable e) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(e, closeError);
                }
            }
            throw e;
        }
        if (traceHandle != null) {
            traceHandle.close();
        }
    }

    @Override
    protected final void onSaveInstanceState (Bundle outState) {
        TraceHandle traceHandle = this.tracer.traceSaveInstanceState();
        try {
            super.onSaveInstanceState(outState);
        } catch (Throwable e) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(e, closeError);
                }
            }
            throw e;
        }
        if (traceHandle != null) {
            traceHandle.close();
        }
    }

    @Override
    protected final void onStart () {
        TraceHandle traceHandle = this.tracer.traceStart();
        try {
            super.onStart();
            CallRecordingSessionActivityPeer activityPeer = this.getPeer();
            // The navigation-bar divider colour can be set from API 29; 0 is a fully transparent
            // ARGB value.
            if (Build.VERSION.SDK_INT >= 29) {
                activityPeer.activity.getWindow().setNavigationBarDividerColor(0);
                int themeMode = activityPeer.dialogs.resolveThemeMode();
                // The navigation bar itself is made transparent only when resolveThemeMode returns
                // 2.
                if (themeMode == 2) {
                    activityPeer.activity.getWindow().setNavigationBarColor(0);
                }
            }
        } catch (Throwable e) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(e, closeError);
                }
            }
            throw e;
        }
        if (traceHandle != null) {
            traceHandle.close();
        }
    }

    @Override
    protected final void onStop () {
        TraceHandle traceHandle = this.tracer.traceStop();
        try {
            super.onStop();
        } catch (Throwable e) {
            if (traceHandle != null) {
                try {
                    traceHandle.close();
                } catch (Throwable closeError) {
                    ThrowableUtil.addSuppressed(e, closeError);
                }
            }
            throw e;
        }
        if (traceHandle != null) {
            traceHandle.close();
        }
    }

    /**
     * Left empty: the peer is obtained from the component in ensurePeerCreated.
     */
    @Override
    protected final void inject () {
    }

    @Override
    public final long getCreationTimeMillis () {
        // Returns the reading taken in the constructor, which is comparable only with other
        // elapsedRealtime values.
        return this.creationElapsedTime;
    }

    @Override
    public final ActivityComponentManager createComponent () {
        return ActivityComponentManager.forActivity(this);
    }

    @Override
    public final Object peer () {
        // Unlike getPeer, this never creates the peer. It throws before onCreate has built one and
        // after onDestroy, even when the activity is finishing.
        CallRecordingSessionActivityPeer activityPeer = this.peer;
        if (activityPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return activityPeer;
    }
}
