/*
 * Fragment that hosts the call details screen and delegates its work to a CallDetailsFragmentPeer
 * taken from the injected component on first attach. Each lifecycle callback wraps its body in
 * Trace.begin and Trace.end, ends the trace even when the body throws, and attaches a trace
 * failure to the original as suppressed. The callbacks depend on their order. onAttach(Context)
 * creates the peer, onCreate registers the delete callback, onCreateView builds the toolbar, list
 * and adapter and subscribes to the details data source, and onViewCreated registers the event
 * handlers. peer() rejects any call before attach or after onDestroy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.lang.ref.WeakReference;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

public final class CallDetailsFragment extends BaseCallDetailsFragment implements PeerProvider10, GeneratedComponentManager {
    /**
     * Cached context wrapper, created on the first getContext() call that finds a base context.
     */
    private Context uiContext;
    /**
     * Set once onDestroy completes; it blocks peer() and any later attach.
     */
    private boolean destroyed;
    /**
     * Assigned only in onAttach(Context) the first time; later attaches keep the same peer.
     */
    private CallDetailsFragmentPeer peerInstance;
    private final ActivityComponentCallbacks tracedLifecycle;

    @Deprecated
    public CallDetailsFragment() {
        this.tracedLifecycle = new ActivityComponentCallbacks(this);
        EntryPoints.checkMainThread();
    }

    @Override
    public final Context getContext() {
        // Before attach there is no base context, so callers get null rather than a wrapper.
        if(this.contextWrapper == null) {
            return null;
        }
        if(this.uiContext == null) {
            // The wrapper is created once and returned on every later call.
            this.uiContext = new ComponentContextWrapper(this.contextWrapper);
        }
        return this.uiContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        Trace.begin();
        try {
            super.onAttach(activity);
        } catch (Throwable throwable) {
            try {
                Trace.end();
            } catch (Throwable throwable0) {
                ThrowableUtil.addSuppressed(throwable, throwable0);
            }
            // The body's own exception is rethrown, so a tracing failure never hides it.
            throw throwable;
        }
        Trace.end();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Trace.begin();
        View view;
        try {
            super.onCreateView(inflater, container, savedInstanceState);
            // peer() throws IllegalStateException if onAttach has not yet created the peer.
            CallDetailsFragmentPeer peerInstance = peer();
            view = inflater.inflate(R.layout.call_details_fragment, container, false);
            Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
            toolbar.g(R.menu.call_details_fragment_menu);
            // The menu click listener only finishes the activity; see PeerDeleteClickListener.
            toolbar.o(new PeerDeleteClickListener(peerInstance));
            // The adapter receives the peer's current callDetails, which is still null here if
            // setCallDetails has not run yet.
            CallDetailsAdapter callDetailsAdapter = new CallDetailsAdapter(peerInstance.activity, peerInstance.callDetails, peerInstance.duoManager, peerInstance.phoneAccountCache);
            // The adapter must be stored on the peer before setCallDetails below, so that the call
            // updates and refreshes it.
            peerInstance.callDetailsAdapter = callDetailsAdapter;
            RecyclerView detailsList = (RecyclerView) view.findViewById(R.id.call_details_list);
            peerInstance.fragment.getContext();
            detailsList.f(new LinearLayoutManager());
            detailsList.d(peerInstance.callDetailsAdapter);
            // Shows the empty default request until the data source delivers real details.
            peerInstance.setCallDetails(CallDetailsRequest.DEFAULT_INSTANCE);
            // The subscription key names this load, and CallDetailsCallbacks feeds its pending,
            // data and error states back into the peer.
            peerInstance.scheduler.subscribe(peerInstance.componentLocator.createDataSource(new CallDetailsDataSupplier(peerInstance), "load_call_details_key"), new CallDetailsCallbacks(peerInstance));
            if(view == null) {
                throw new NullPointerException("Fragment cannot use Event annotations with null view!");
            }
        } catch (Throwable throwable) {
            try {
                Trace.end();
            } catch (Throwable throwable0) {
                ThrowableUtil.addSuppressed(throwable, throwable0);
            }
            throw throwable;
        }
        Trace.end();
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Trace.begin();
        try {
            // The root view is stored through a WeakReference, which does not keep the view from
            // being collected.
            RootViewHolder.get(this.getContext()).view = new WeakReference<>(view);
            Class<IntHolder> intHolderClass = IntHolder.class;
            CallDetailsFragmentPeer peerInstance = this.peer();
            // Each event class maps to one handler built on the same peer. The handlers are
            // registered before the superclass callback runs.
            EventBus.register(this, intHolderClass, new CallDetailsActionHandler(peerInstance));
            EventBus.register(this, DeleteCallsInputs.class, new AssistedDialingSettingHandler(peerInstance));
            EventBus.register(this, TranscriptPrimaryEvent.class, new RttTranscriptHandler(peerInstance));
            EventBus.register(this, TranscriptSecondaryEvent.class, new CallScreenTranscriptHandler(peerInstance));
            EventBus.register(this, DeleteCallsRequest.class, new DeleteCallsAction(peerInstance));
            super.onViewCreated(view, savedInstanceState);
        } catch (Throwable throwable) {
            try {
                Trace.end();
            } catch (Throwable throwable0) {
                ThrowableUtil.addSuppressed(throwable, throwable0);
            }
            throw throwable;
        }
        Trace.end();
    }

    @Override
    public final ActivityComponentCallbacks getLifecycle() {
        return this.tracedLifecycle;
    }

    @Override
    public final void onDestroy() {
        // The destroy trace handle is closed on both the normal and the exception path.
        TraceHandle traceSection = this.tracer.traceDestroy();
        try {
            super.onDestroy();
            // The flag is set only after super.onDestroy returns, so a failing superclass call
            // leaves the fragment usable through peer().
            this.destroyed = true;
        } catch(Throwable throwable) {
            try {
                traceSection.close();
            }
            catch(Throwable throwable0) {
                ThrowableUtil.addSuppressed(throwable, throwable0);
            }
            throw throwable;
        }
        traceSection.close();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        Trace.begin();
        try {
            super.onCreate(savedInstanceState);
            CallDetailsFragmentPeer peerInstance = this.peer();
            // This needs the peer that onAttach(Context) created; the callback then receives
            // deletion results.
            peerInstance.asyncTaskRunner.register(peerInstance.deleteCallback);
        } catch (Throwable throwable) {
            try {
                Trace.end();
            } catch (Throwable throwable0) {
                ThrowableUtil.addSuppressed(throwable, throwable0);
            }
            throw throwable;
        }
        Trace.end();
    }

    @Override
    public final CallDetailsFragmentPeer peer() {
        if(this.peerInstance == null) {
            // Guards against use before onAttach(Context) has created the peer.
            throw new IllegalStateException("peer() called before initialized.");
        }
        if(this.destroyed) {
            // Guards against use after onDestroy, even though the peer object is still referenced.
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return this.peerInstance;
    }

    @Override
    protected final FragmentComponentManager createComponentManager() {
        return FragmentComponentManager.forFragment(this);
    }

    @Override
    public final void onAttach(Context context) {
        Trace.begin();
        try {
            if(this.destroyed) {
                // A destroyed fragment cannot be reattached; only a new instance may be used.
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);
            if(this.peerInstance == null) {
                CallDetailsComponent component;
                try {
                    component = (CallDetailsComponent) generatedComponent();
                } catch(ClassCastException classCastException0) {
                    // A component of the wrong type surfaces as IllegalStateException with the
                    // original cast failure as its cause.
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", classCastException0);
                }
                this.peerInstance = component.getPresenterComponent();
                // The traced lifecycle observer is added only alongside peer creation, so it is
                // registered once per fragment.
                fragmentLifecycle.addObserver(new TracedFragmentLifecycle(this.tracer, this.tracedLifecycle));
            }
        } catch (Throwable throwable) {
            try {
                Trace.end();
            } catch (Throwable throwable0) {
                ThrowableUtil.addSuppressed(throwable, throwable0);
            }
            throw throwable;
        }
        Trace.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        Trace.begin();
        LayoutInflater inflater;
        try {
            // The base inflater's context is first wrapped by the component manager, and the
            // resulting inflater's context is wrapped again in a ComponentContextWrapper.
            LayoutInflater superInflater = LayoutInflater.from(FragmentComponentManager.createLayoutInflaterContext(getBaseLayoutInflater(), this));
            inflater = LayoutInflater.from(new ComponentContextWrapper(superInflater));
        } catch (Throwable throwable) {
            try {
                Trace.end();
            } catch (Throwable throwable0) {
                ThrowableUtil.addSuppressed(throwable, throwable0);
            }
            throw throwable;
        }
        Trace.end();
        return inflater;
    }
}
