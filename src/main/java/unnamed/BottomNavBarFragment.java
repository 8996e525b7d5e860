/*
 * Hosts the bottom navigation bar as a fragment whose behaviour lives in a separate peer object.
 * onAttach(Context) gets the peer from the generated component once, and peer() then hands it out.
 * onCreateView uses the peer to inflate the bar, set it as the bar's listener and restore its tab.
 * When a feature config is present and the device is not reported as Samsung, onCreateView also
 * subscribes data sources. Callbacks are bracketed by tracing, and the destroyed flag blocks peer
 * access and reattachment once onDestroy completes.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.android.dialer.main.impl.bottomnav.BottomNavBar;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

public final class BottomNavBarFragment extends ComponentManagerFragment2 implements PeerProvider10, GeneratedComponentManager {
    /**
     * Set only after super.onDestroy returns normally; once true, peer() and onAttach(Context)
     * both throw.
     */
    private boolean destroyed;
    /**
     * Built on the first getContext call that finds a componentContext, then reused for every
     * later call.
     */
    private Context wrapperContext;
    /**
     * Null until the first onAttach(Context) and never reassigned after that.
     */
    private BottomNavBarFragmentPeer peer;

    /**
     * Returned by getLifecycle and registered with the fragment lifecycle through
     * TracedFragmentLifecycle on first attach.
     */
    private final ActivityComponentCallbacks lifecycle = new ActivityComponentCallbacks(this);

    @Deprecated
    public BottomNavBarFragment() {
        EntryPoints.checkMainThread();
    }

    @Override
    public final Context getContext() {
        // With no componentContext yet there is nothing to wrap, so null is returned and nothing
        // is cached.
        if (componentContext == null) {
            return null;
        }
        if (wrapperContext == null) {
            wrapperContext = new ComponentContextWrapper(componentContext);
        }
        return wrapperContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        Trace.begin();

        try {
            super.onAttach(activity);
        } catch (Throwable e) {
            // Trace.end runs even when super throws; a second failure is added to the first via
            // ThrowableUtil.addSuppressed, and the first is rethrown.
            try {
                Trace.end();
            } catch (Throwable e1) {
                ThrowableUtil.addSuppressed(e, e1);
            }

            throw e;
        }
        Trace.end();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Trace.begin();

        BottomNavBarFragmentPeer peer;
        BottomNavBar bar;

        try {
            super.onCreateView(inflater, container, bundle);

            // Throws if onAttach(Context) has not run yet or the fragment is already destroyed.
            peer = this.peer();
            // Inflated with attachToRoot false, and only the view found inside it is returned, not
            // the inflated root.
            View inflated = inflater.inflate(2131623986, container, false);
            bar = (BottomNavBar) inflated.findViewById(2131427479);
            // The listener is set before selectTab, so the peer is already wired when its
            // currentTab is reapplied.
            bar.listener = peer;
            bar.selectTab(peer.currentTab);

            if (peer.featureConfig.getIfEnabled().isPresent()) {
                // A case-insensitive match on either Build.MANUFACTURER or Build.BRAND only logs,
                // skipping both subscriptions and the observer registration; brand "samsung" alone
                // is enough to take the else branch.
                if (!AsciiStrings.equalsIgnoreCase("SAMSUNG", Build.MANUFACTURER) && !AsciiStrings.equalsIgnoreCase("SAMSUNG", Build.BRAND)) {
                    peer.tracer.subscribe(((VoicemailTabDataProvider) peer.featureConfig.getIfEnabled().get()).getCallLogData(), peer.voicemailTabClickListener);
                    peer.tracer.subscribe(((VoicemailTabDataProvider) peer.featureConfig.getIfEnabled().get()).getTabData(), peer.contactsTabClickListener);
                    peer.preferenceStore.registerLifecycleObserver(peer.host);
                } else {
                    LogBuilder logBuilder = (LogBuilder) BottomNavBarFragmentPeer.LOGGER.atInfo();
                    logBuilder.withLogSite("com/android/dialer/main/impl/bottomnav/BottomNavBarFragmentPeer", "canVoicemailTabBeShownInitially", 286, "BottomNavBarFragmentPeer.java");
                    logBuilder.log("Voicemail is disabled for this device type");
                }
            }
        } catch (Throwable e) {
            try {
                Trace.end();
            } catch (Throwable e1) {
                ThrowableUtil.addSuppressed(e, e1);
            }
            throw e;
        }

        Trace.end();
        return bar;
    }

    @Override
    public final ActivityComponentCallbacks getLifecycle() {
        return this.lifecycle;
    }

    @Override
    public final void onDestroy() {
        // A trace handle takes the place of Trace.begin here and is closed on both the normal and
        // the throwing path.
        TraceHandle traceHandle = tracer.traceDestroy();
        try {
            super.onDestroy();
            this.destroyed = true;
        } catch (Throwable e) {
            try {
                traceHandle.close();
            } catch (Throwable e1) {
                ThrowableUtil.addSuppressed(e, e1);
            }
            throw e;
        }
        traceHandle.close();
    }

    @Override
    public final BottomNavBarFragmentPeer peer() {
        BottomNavBarFragmentPeer bottomNavBarFragmentPeer = this.peer;
        if (bottomNavBarFragmentPeer != null) {
            // A peer that already exists is still refused after destroy, so nothing can reach it
            // once onDestroy has completed.
            if (this.destroyed) {
                throw new IllegalStateException("peer() called after destroyed.");
            }
            return bottomNavBarFragmentPeer;
        }
        throw new IllegalStateException("peer() called before initialized.");
    }

    @Override
    public final void onAttach(Context context) {
        Trace.begin();

        try {
            // Reattaching a destroyed fragment fails before super.onAttach is called.
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.onAttach(context);

            // Only the first attach creates the peer and adds the observer, so a repeated attach
            // never replaces the peer or registers a second observer.
            if (this.peer == null) {
                HasBottomNavBarFragmentPeer hasBottomNavBarFragmentPeer;
                try {
                    // The component must implement HasBottomNavBarFragmentPeer; otherwise the
                    // ClassCastException becomes its cause in an IllegalStateException.
                    hasBottomNavBarFragmentPeer = (HasBottomNavBarFragmentPeer) generatedComponent();
                } catch (ClassCastException classCastException) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", classCastException);
                }
                this.peer = hasBottomNavBarFragmentPeer.getBottomNavBarFragmentPeer();
                fragmentLifecycle.addObserver(new TracedFragmentLifecycle(tracer, lifecycle));
            }
        } catch (Throwable e) {
            try {
                Trace.end();
            } catch (Throwable e1) {
                ThrowableUtil.addSuppressed(e, e1);
            }
            throw e;
        }
        Trace.end();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        Trace.begin();

        LayoutInflater inflater;
        try {
            // The inflater's context is wrapped twice: first by createLayoutInflaterContext, then
            // again in ComponentContextWrapper.
            LayoutInflater baseInflater = LayoutInflater.from(FragmentComponentManager.createLayoutInflaterContext(getBaseLayoutInflater(), this));
            inflater = LayoutInflater.from(new ComponentContextWrapper(baseInflater));
        } catch (Throwable throwable) {
            try {
                Trace.end();
            } catch (Throwable throwable2) {
                ThrowableUtil.addSuppressed(throwable, throwable2);
            }
            throw throwable;
        }
        Trace.end();
        return inflater;
    }

    @Override
    protected final FragmentComponentManager createComponentManager() {
        return FragmentComponentManager.forFragment(this);
    }
}
