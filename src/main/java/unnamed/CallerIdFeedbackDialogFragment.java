/*
 * A dialog fragment that asks the user to confirm caller ID info. It delegates its behavior to a
 * peer taken from the injected component, and brackets most lifecycle callbacks with
 * Trace.begin/end or a trace handle. onAttach(Context) fetches the peer once and registers a
 * traced lifecycle observer. The view is bound once, in onViewCreated for visible fragments or in
 * onActivityCreated for hidden ones. onCreateDialog builds the alert dialog from the peer's
 * request and resources. The destroyed flag set in onDestroy makes peer() and any later attach
 * throw.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

public final class CallerIdFeedbackDialogFragment extends InjectingFragment implements PeerProvider10, GeneratedComponentManager {
    private CallerIdFeedbackDialogFragmentPeer peer;
    /**
     * Handed to the TracedFragmentLifecycle observer registered in onAttach(Context), and also
     * returned from getTracedLifecycle.
     */
    private final ActivityComponentCallbacks tracedLifecycle = new ActivityComponentCallbacks(this);
    private final FragmentTraceManager traceManager = new FragmentTraceManager(this);
    private Context context;
    /**
     * Guards the one-time view binding and listener registration. onCreateView resets it to false,
     * so a recreated view is bound again.
     */
    private boolean viewCreated;
    /**
     * Set only after super.onDestroy returns normally. After that, peer() throws and
     * onAttach(Context) refuses to reattach.
     */
    private boolean destroyed;

    @Override
    public final Context getContext() {
        // componentContext is set by InjectingFragment.ensureInjected during attach, so this
        // returns null before the first attach.
        if (componentContext == null) {
            return null;
        }
        // The wrapper is created lazily and cached, so every later call returns the same Context
        // instance.
        if (context == null) {
            context = new ComponentContextWrapper(componentContext);
        }
        return context;
    }

    @Deprecated
    public CallerIdFeedbackDialogFragment() {
        FragmentInitializer.f();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // traceActivityResult may return null, hence the null checks. If super throws, an error
        // from closing the trace is added as suppressed so the original throwable is rethrown.
        TraceHandle trace = traceManager.traceActivityResult();
        try {
            super.onActivityResult(requestCode, resultCode, data);
        } catch (Throwable throwable) {
            if (trace != null)
                try {
                    trace.close();
                } catch (Throwable throwable2) {
                    ThrowableUtil.addSuppressed(throwable, throwable2);
                }
            throw throwable;
        }
        if (trace != null)
            trace.close();
    }

    @Override
    public final Animation onCreateAnimation(int i) {
        // The trace started for the animation request is ended at once. Returning null asks for no
        // custom animation.
        traceManager.traceCreateAnimation(i);
        Trace.end();
        return null;
    }

    @Override
    public final CallerIdFeedbackDialogFragmentPeer peer() {
        // peer is assigned only in onAttach(Context), so calling this before attach fails, as does
        // calling it after onDestroy.
        if (peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return peer;
    }

    @Override
    protected final FragmentComponentManager createComponentManager() {
        return FragmentComponentManager.forFragment(this);
    }

    @Override
    public final void onAttach(Activity activity) {
        // Same bracket used by the other callbacks: Trace.end runs on both paths. If super throws,
        // an exception from ending the trace is attached as suppressed and the original is
        // rethrown.
        Trace.begin();
        try {
            super.onAttach(activity);
        } catch (Throwable ex) {
            try {
                Trace.end();
            } catch (Throwable ex2) {
                ThrowableUtil.addSuppressed(ex, ex2);
            }
            throw ex;
        }
        Trace.end();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Trace.begin();
        View superView;
        try {
            superView = super.onCreateView(inflater, container, savedInstanceState);
            // Cleared on each new view so that the next onViewCreated or onActivityCreated binds
            // this view, rather than being skipped by an earlier binding.
            viewCreated = false;
        } catch (Throwable ex) {
            try {
                Trace.end();
            } catch (Throwable ex2) {
                ThrowableUtil.addSuppressed(ex, ex2);
            }
            throw ex;
        }
        Trace.end();
        return superView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Trace.begin();
        try {
            // Only non-hidden fragments bind here. Hidden fragments are bound in onActivityCreated
            // instead, and viewCreated keeps either path from running twice.
            if (!hidden) {
                if (!viewCreated) {
                    // The view is recorded on the entry looked up for this fragment's context
                    // before the peer's listeners are registered. peer() throws if attach has not
                    // set the peer.
                    ComponentViews.lookup(getContext()).view = view;
                    InCallUtils.registerListeners(this, peer());
                    viewCreated = true;
                }
            }
            super.onViewCreated(view, savedInstanceState);
        } catch (Throwable ex) {
            try {
                Trace.end();
            } catch (Throwable ex2) {
                ThrowableUtil.addSuppressed(ex, ex2);
            }
            throw ex;
        }
        Trace.end();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Trace.begin();
        try {
            super.onCreate(savedInstanceState);
        } catch (Throwable ex) {
            try {
                Trace.end();
            } catch (Throwable ex2) {
                ThrowableUtil.addSuppressed(ex, ex2);
            }
            throw ex;
        }
        Trace.end();
    }

    @Override
    public final void onStart() {
        // Unlike the null-checked handles elsewhere, this handle is closed directly on both the
        // success and failure paths.
        TraceHandle trace = traceManager.traceStart();
        try {
            super.onStart();
        } catch (Throwable throwable) {
            try {
                trace.close();
            } catch (Throwable throwable2) {
                ThrowableUtil.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        trace.close();
    }

    @Override
    public final void onResume() {
        Trace.begin();
        try {
            super.onResume();
        } catch (Throwable ex) {
            try {
                Trace.end();
            } catch (Throwable ex2) {
                ThrowableUtil.addSuppressed(ex, ex2);
            }
            throw ex;
        }
        Trace.end();
    }

    @Override
    public final void onPause() {
        TraceHandle trace = traceManager.tracePause();
        try {
            super.onPause();
        } catch (Throwable throwable) {
            try {
                trace.close();
            } catch (Throwable throwable2) {
                ThrowableUtil.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        trace.close();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        TraceHandle trace = traceManager.traceOptionsItemSelected();
        boolean superbool;
        try {
            superbool = super.onOptionsItemSelected(item);
        } catch (Throwable throwable) {
            if (trace != null)
                try {
                    trace.close();
                } catch (Throwable throwable2) {
                    ThrowableUtil.addSuppressed(throwable, throwable2);
                }
            throw throwable;
        }
        if (trace != null)
            trace.close();

        return superbool;
    }

    @Override
    public final ActivityComponentCallbacks getTracedLifecycle() {
        return
                tracedLifecycle;
    }

    @Override
    public final void onDestroy() {
        TraceHandle trace = traceManager.traceDestroy();
        try {
            super.onDestroy();
            // Set after super returns, so a failing super.onDestroy leaves the fragment usable for
            // peer() calls.
            destroyed = true;
        } catch (Throwable throwable) {
            try {
                trace.close();
            } catch (Throwable throwable2) {
                ThrowableUtil.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        trace.close();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        Trace.begin();
        try {
            super.onSaveInstanceState(outState);
        } catch (Throwable ex) {
            try {
                Trace.end();
            } catch (Throwable ex2) {
                ThrowableUtil.addSuppressed(ex, ex2);
            }
            throw ex;
        }
        Trace.end();
    }

    @Override
    public final void onDetach() {
        // traceDetach is called statically rather than through traceManager, but the handle is
        // closed in the same way as the others.
        TraceHandle trace = FragmentTraceManager.traceDetach();
        try {
            super.onDetach();
        } catch (Throwable throwable) {
            try {
                trace.close();
            } catch (Throwable throwable2) {
                ThrowableUtil.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        trace.close();
    }

    @Override
    public final void onAttach(Context context) {
        Trace.begin();
        try {
            // This rule blocks reattaching a destroyed instance before any attach work happens;
            // callers must create a new fragment instead.
            if (destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            // The peer is fetched only on the first attach. If the generated component does not
            // implement PeerEntryPoint, the cast fails and is rethrown as IllegalStateException
            // with a hint.
            if (peer == null) {
                PeerEntryPoint peerProvider;
                try {
                    peerProvider = (PeerEntryPoint) generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                peer = peerProvider.getPeer();
                // The observer is registered inside the same branch as peer creation, so it is
                // added only once per fragment instance.
                fragmentLifecycle.addObserver(new TracedFragmentLifecycle(traceManager, getTracedLifecycle()));
            }
        } catch (Throwable ex) {
            try {
                Trace.end();
            } catch (Throwable ex2) {
                ThrowableUtil.addSuppressed(ex, ex2);
            }
            throw ex;
        }
        Trace.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        Trace.begin();
        LayoutInflater wrappedInflater;
        try {
            // Builds a new inflater on a ComponentContextWrapper around InjectingFragment's
            // inflater, which is itself built on a component layout-inflater context.
            wrappedInflater = LayoutInflater.from(new ComponentContextWrapper(super.onGetLayoutInflater(savedInstanceState)));
        } catch (Throwable ex) {
            try {
                Trace.end();
            } catch (Throwable ex2) {
                ThrowableUtil.addSuppressed(ex, ex2);
            }
            throw ex;
        }
        Trace.end();
        return wrappedInflater;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        TraceHandle trace = traceManager.traceDismiss();
        try {
            super.onDismiss(dialogInterface);
        } catch (Throwable throwable) {
            try {
                trace.close();
            } catch (Throwable throwable2) {
                ThrowableUtil.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        trace.close();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog returned by super is not used. The returned dialog is the AlertDialog built
        // below.
        super.onCreateDialog(savedInstanceState);
        // peer() throws if the dialog is requested before attach or after destroy.
        CallerIdFeedbackDialogFragmentPeer serializedPeer =
                peer();
        DialogResources resources = serializedPeer.resources;
        PhoneLookupRecord phoneLookupRecord =
                serializedPeer.request.feedbackInfo;
        // A missing feedback record falls back to the default instance, so displayName is read
        // from defaults instead of dereferencing null.
        if (phoneLookupRecord == null) {
            phoneLookupRecord =
                    PhoneLookupRecord.DEFAULT_INSTANCE;
        }
        String displayName = phoneLookupRecord.displayName;
        DialogSpec dialogSpec = new DialogSpec(resources.dialogContext, resources.listenerFactory, resources.eventHandler);
        // The title is the question string formatted with the record's display name as its single
        // argument.
        String string = serializedPeer.context.getString(R.
                string.question_feedback_title, new Object[]{displayName});

        // Each DialogSpec field may be set only once: null or -1 means unset, and a second
        // assignment throws. An empty title string is rejected by checkArgument.
        Checks.checkState(dialogSpec.title == null, "Cannot set title multiple times.");
        Checks.checkArgument(!TextUtils.isEmpty(string), "Cannot set an empty title.");
        dialogSpec.title = string;


        Checks.checkState(dialogSpec.messageResId == -1, "Cannot set message multiple times.");
        dialogSpec.messageResId = R.
                string.question_feedback_message;
        Checks.checkState(dialogSpec.positiveResId == -1, "Cannot set positive button multiple times.");
        dialogSpec.positiveResId = R.
                string.question_feedback_yes_action;
        Checks.checkState(dialogSpec.negativeResId == -1, "Cannot set negative button multiple times.");
        dialogSpec.negativeResId = R.
                string.question_feedback_no_action;


        // Only fields that differ from null or -1 are applied; all four were set above. A click
        // yields NegativeEvent or PositiveButtonClickedEvent through the listener factory. These
        // are the event types NegativeButtonListener and PositiveButtonListener cast to.
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(dialogSpec.dialogContext);
        if (dialogSpec.messageResId != -1) {
            alertDialogBuilder.setMessage(dialogSpec.messageResId);
        }
        if (dialogSpec.negativeResId != -1) {
            alertDialogBuilder.setNegativeButton(dialogSpec.negativeResId, dialogSpec.listenerFactory.createListener(new NegativeEvent()));
        }
        if (dialogSpec.positiveResId != -1) {
            alertDialogBuilder.setPositiveButton(dialogSpec.positiveResId, dialogSpec.listenerFactory.createListener(new PositiveButtonClickedEvent()));
        }
        if (dialogSpec.title != null) {
            alertDialogBuilder.setTitle(dialogSpec.title);
        }


        return alertDialogBuilder.create();
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        Trace.begin();
        try {
            super.onActivityCreated(savedInstanceState);
            // Registration runs for every fragment, whether hidden or not, before the hidden-only
            // binding below.
            ComponentViews.register(this);
            // Hidden fragments skipped binding in onViewCreated. Here the view comes from
            // FragmentViews and is recorded on the entry looked up by getView(), and
            // notifyViewCreated is sent even if the binding was already done.
            if (hidden) {
                if (!viewCreated) {
                    View view = FragmentViews.getView(this);
                    ComponentViews.lookup(getView()).view = view;
                    InCallUtils.registerListeners(this, peer());
                    viewCreated = true;
                }

                ComponentViews.notifyViewCreated(this);
            }
        } catch (Throwable ex) {
            try {
                Trace.end();
            } catch (Throwable ex2) {
                ThrowableUtil.addSuppressed(ex, ex2);
            }
            throw ex;
        }
        Trace.end();
    }

    @Override
    public final void onStop() {
        Trace.begin();
        try {
            super.onStop();
            // After each stop, onDetach is called on the peer's fragment. peer() throws if this
            // runs after destroy.
            peer().fragment.onDetach();
        } catch (Throwable ex) {
            try {
                Trace.end();
            } catch (Throwable ex2) {
                ThrowableUtil.addSuppressed(ex, ex2);
            }
            throw ex;
        }
        Trace.end();
    }

    @Override
    public final void onDestroyView() {
        TraceHandle trace = traceManager.traceDestroyView();
        try {
            super.onDestroyView();
        } catch (Throwable throwable) {
            try {
                trace.close();
            } catch (Throwable throwable2) {
                ThrowableUtil.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        trace.close();
    }
}
