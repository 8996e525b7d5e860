/*
 * Fragment that owns the contact grid's controller and ties it to the fragment lifecycle. On first
 * attach it obtains its component, creates the controller once and registers a traced lifecycle
 * observer. onCreate then subscribes the presenter to the grid data source, and onDestroy stops
 * pending delivery timers. onDetach marks the instance finished so it cannot be used or attached
 * again. Each callback is traced, and the trace ends even when the callback throws, with any
 * failure from ending added as suppressed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.Iterator;
import java.util.Map;

public final class TidePodsLegacyContactGridFragment extends InjectedFragmentBase implements PeerProvider10, GeneratedComponentManager {
    /**
     * Lazily built wrapper around the injected context, reused by getContext.
     */
    private Context wrappedContext;
    /**
     * Once true it stays true; this instance cannot be reused.
     */
    private boolean destroyed;
    private GridSyncController peer;
    private final ActivityComponentCallbacks lifecycleCallbacks = new ActivityComponentCallbacks(this);

    @Deprecated
    public TidePodsLegacyContactGridFragment() {
        FragmentInitializer.f();
    }

    @Override
    public final Context getContext() {
        // Null until the first attach has created the context wrapper.
        Context context = null;
        ContextWrapper contextWrapper = this.contextWrapper;
        if (contextWrapper != null) {
            if (wrappedContext == null) {
                this.wrappedContext = new ComponentContextWrapper(contextWrapper);
            }
            context = this.wrappedContext;
        }
        return context;
    }

    @Override
    public final void onAttach(Activity activity) {
        Trace.begin();
        try {
            super.onAttach(activity);
        }
        catch (Throwable e) {
            try {
                Trace.end();
            }
            catch (Throwable e2) {
                ThrowableUtil.addSuppressed(e, e2);
            }
            throw e;
        }
        Trace.end();
    }

    @Override
    public final void al(boolean bl) {
        // Routes the flag to the controller's setEnabled; it throws if called before attach or
        // after detach.
        this.peer().setEnabled(bl);
    }

    @Override
    public final void onDestroy() {
        TraceHandle traceHandle = this.tracer.traceStart();
        try {
            super.onDestroy();
            // Each timer entry's value is a timer id. Every pending timer is stopped against the
            // legacyContactGridDeliver metric before the map is cleared.
            GridDataServiceDeps contactCache = this.peer().presenter.contactCache;
            Iterator iterator = contactCache.timers.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry)iterator.next();
                contactCache.eventLogger.stopTimerWithId((Integer) entry.getValue(), MetricEvents.legacyContactGridDeliver, 4);
            }
            contactCache.timers.clear();
        }
        catch (Throwable throwable) {
            try {
                traceHandle.close();
            }
            catch (Throwable throwable2) {
                ThrowableUtil.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        traceHandle.close();
    }

    @Override
    public final ActivityComponentCallbacks getLifecycle() {
        return this.lifecycleCallbacks;
    }

    /**
     * After this (the fragment is detached), peer() throws and j() refuses any new attach.
     */
    @Override
    public final void onDetach() {
        TraceHandle traceHandle = this.tracer.traceDestroy();
        try {
            super.onDetach();
            this.destroyed = true;
        }
        catch (Throwable throwable) {
            try {
                traceHandle.close();
            }
            catch (Throwable throwable2) {
                ThrowableUtil.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        traceHandle.close();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Trace.begin();
        try {
            super.onCreate(bundle);
            // peer() is valid here because the fragment framework calls onAttach, which creates
            // the peer, before onCreate.
            ContactGridPresenter contactGridPresenter = this.peer().presenter;
            Scheduler3 scheduler3 = contactGridPresenter.scheduler;
            GridDataServiceDeps contactCache = contactGridPresenter.contactCache;
            // Subscribes the presenter's subscriber to the grid data source. Call futures come
            // from getCallFuture, and the contact cache backs both the ModelSupplier and each
            // TimerCallback.
            scheduler3.b(contactCache.appContext.create(GridDataSource.class, given0 -> ((GridDataSource) given0).getCallFuture(), new ModelSupplier(contactCache), given0 -> new TimerCallback(contactCache, given0)), contactGridPresenter.subscriber);
            contactGridPresenter.timerRunning = false;
        }
        catch (Throwable throwable) {
            try {
                Trace.end();
            }
            catch (Throwable throwable2) {
                ThrowableUtil.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        Trace.end();
    }

    @Override
    protected final FragmentComponentManager createComponent() {
        return FragmentComponentManager.forFragment(this);
    }

    @Override
    public final GridSyncController peer() {
        // Before the first attach the peer is null; after detach it is refused even though it is
        // still set.
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        }
        if (!this.destroyed) {
            return this.peer;
        }
        throw new IllegalStateException("peer() called after destroyed.");
    }

    @Override
    public final void onAttach(Context context) {
        Trace.begin();
        try {
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            // super.onAttach injects the fragment before the component is asked for the
            // controller.
            super.onAttach(context);
            // The null check creates the controller and adds the observer only once, even if
            // attach reaches here again.
            if (this.peer == null) {
                PeerComponent2 peerComponent;
                try {
                    // A component that lacks PeerComponent2 surfaces as an IllegalStateException
                    // that carries the cast failure.
                    peerComponent = (PeerComponent2)this.generatedComponent();
                }
                catch (ClassCastException classCastException) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", classCastException);
                }
                this.peer = peerComponent.createContactGridPeer();
                fragmentLifecycle.addObserver(new TracedFragmentLifecycle(this.tracer, this.lifecycleCallbacks));
            }
        }
        catch (Throwable throwable) {
            try {
                Trace.end();
            }
            catch (Throwable throwable2) {
                ThrowableUtil.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        Trace.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        Trace.begin();
        LayoutInflater layoutInflater;
        try {
            // Builds on getBaseLayoutInflater instead of the base class's onGetLayoutInflater,
            // wraps it for the component, and then wraps it again in a ComponentContextWrapper.
            LayoutInflater baseInflater = LayoutInflater.from(FragmentComponentManager.createLayoutInflaterContext(this.getBaseLayoutInflater(), this));
            layoutInflater = LayoutInflater.from(new ComponentContextWrapper(baseInflater));
        }
        catch (Throwable throwable) {
            try {
                Trace.end();
            }
            catch (Throwable throwable2) {
                ThrowableUtil.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        Trace.end();
        return layoutInflater;
    }
}
