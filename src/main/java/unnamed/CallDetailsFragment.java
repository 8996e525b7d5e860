package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

public final class CallDetailsFragment extends BaseCallDetailsFragment implements PeerProvider10, GeneratedComponentManager {
    private Context uiContext;
    private boolean destroyed;
    private CallDetailsFragmentPeer peerInstance;
    private final ActivityComponentCallbacks tracedLifecycle;

    @Deprecated
    public CallDetailsFragment() {
        this.tracedLifecycle = new ActivityComponentCallbacks(this);
        PlatformHelper.ensureMainThread();
    }

    @Override
    public final Context E() {
        if(this.componentContext == null) {
            return null;
        }
        if(this.uiContext == null) {
            this.uiContext = new ComponentContextWrapper(this.componentContext);
        }
        return this.uiContext;
    }

    @Override
    public final void ae(Activity activity) {
        Trace.begin();
        try {
            super.ae(activity);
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
    public final View ag(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Trace.begin();
        View view;
        try {
            aY(inflater, container, savedInstanceState);
            CallDetailsFragmentPeer peerInstance = peer();
            view = inflater.inflate(R.layout.call_details_fragment, container, false);
            Toolbar toolbar = (Toolbar) view.findViewById(R.id.toolbar);
            toolbar.g(R.menu.call_details_fragment_menu);
            toolbar.o(new PeerDeleteClickListener(peerInstance));
            CallDetailsAdapter callDetailsAdapter = new CallDetailsAdapter(peerInstance.activity, peerInstance.callDetails, peerInstance.duoManager, peerInstance.phoneAccountCache);
            peerInstance.callDetailsAdapter = callDetailsAdapter;
            RecyclerView detailsList = (RecyclerView) view.findViewById(R.id.call_details_list);
            peerInstance.fragment.E();
            detailsList.f(new LinearLayoutManager());
            detailsList.d(peerInstance.callDetailsAdapter);
            peerInstance.setCallDetails(CallDetailsRequest.DEFAULT_INSTANCE);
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
    public final void ah(View view, Bundle savedInstanceState) {
        Trace.begin();
        try {
            RootViewHelper.forContext(this.E()).rootView = view;
            Class<IntHolder> intHolderClass = IntHolder.class;
            CallDetailsFragmentPeer peerInstance = this.peer();
            EventBus.addListener(this, intHolderClass, new CallDetailsActionHandler(peerInstance));
            EventBus.addListener(this, DeleteCallsInputs.class, new AssistedDialingSettingHandler(peerInstance));
            EventBus.addListener(this, TranscriptPrimaryEvent.class, new RttTranscriptHandler(peerInstance));
            EventBus.addListener(this, TranscriptSecondaryEvent.class, new CallScreenTranscriptHandler(peerInstance));
            EventBus.addListener(this, DeleteCallsRequest.class, new DeleteCallsAction(peerInstance));
            i(view, savedInstanceState);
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
    public final ActivityComponentCallbacks bR() {
        return this.tracedLifecycle;
    }

    @Override
    public final void cF() {
        TraceHandle traceSection = this.traceManager.traceDestroy();
        try {
            this.aW();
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
    public final void cG(Bundle savedInstanceState) {
        Trace.begin();
        try {
            g(savedInstanceState);
            CallDetailsFragmentPeer peerInstance = this.peer();
            peerInstance.asyncTaskRunner.registerCallback(peerInstance.deleteCallback);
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
            throw new IllegalStateException("peer() called before initialized.");
        }
        if(this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        }
        return this.peerInstance;
    }

    @Override
    protected final FragmentComponentManager createComponentManager() {
        return FragmentComponentManager.forFragment(this);
    }

    @Override
    public final void j(Context context) {
        Trace.begin();
        try {
            if(this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.j(context);
            if(this.peerInstance == null) {
                CallDetailsComponent component;
                try {
                    component = (CallDetailsComponent) generatedComponent();
                } catch(ClassCastException classCastException0) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", classCastException0);
                }
                this.peerInstance = component.getPresenterComponent();
                aa.c(new TracedFragmentLifecycle(this.traceManager, this.tracedLifecycle));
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
    public final LayoutInflater o(Bundle savedInstanceState) {
        Trace.begin();
        LayoutInflater inflater;
        try {
            LayoutInflater superInflater = LayoutInflater.from(FragmentComponentManager.createLayoutInflaterContext(aH(), this));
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
