/*
 * Hosts the contact list and reports to parent fragments found through FragmentUtils.getParent,
 * while ContactsFragmentPeer does the list work. The peer is created once, in onAttach(Context),
 * from the generated component. y() throws before that and after onDestroy, so every callback that
 * touches the peer depends on that order. onCreate copies the arguments into the peer.
 * onCreateView builds the adapter and layout manager and then either starts loading or shows a
 * permission prompt. onResume restarts the loader, and onStart and onStop register and unregister
 * the peer's receiver.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.android.dialer.contactsfragment.FastScroller;
import com.android.dialer.widget.emptycontentview.EmptyContentView;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

/**
 * Fragment shell that brackets each lifecycle callback with Trace.begin()/Trace.end() or a trace handle, and
 * delegates the work to ContactsFragmentPeer.
 */
public final class ContactsFragment extends ContactsFragmentBase implements FragmentPeerProvider, GeneratedComponentManager {
    /**
     * Set at the end of onDestroy. After that, y() throws and onAttach(Context) refuses to attach
     * again, so an instance is attached at most once.
     */
    private boolean destroyed;
    private ContactsFragmentPeer peer;
    private final ActivityComponentCallbacks componentCallbacks = new ActivityComponentCallbacks(this);
    /**
     * Created on the first getContext call and reused afterwards; it wraps the contextWrapper that
     * the base class sets during injection.
     */
    private Context wrappedContext;

    @Deprecated
    public ContactsFragment() {
        FragmentInitializer.f();
    }

    @Override
    public final Context getContext(){
        // Returns null until the base class has run inject during attach.
        if (contextWrapper == null) {
            return null;
        }
        if (wrappedContext == null) {
            wrappedContext = new ComponentContextWrapper(contextWrapper);
        }
        return wrappedContext;
    }

    @Override
    public final void T(boolean isVisibleToUser) {
        y().notifyVisibility(isVisibleToUser);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ContactsFragmentPeer peer = y();
        // Only request code 1, the code ContactsPermissionRequester uses, is handled, and only
        // when the first result is 0 (PackageManager.PERMISSION_GRANTED). Only the first
        // permission name is reported.
        if (1 == requestCode
                && grantResults.length > 0
                && grantResults[0] == 0) {
            PermissionUtil.notifyPermissionGranted(peer.fragment.getContext(), permissions[0]);
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Trace.end() runs on both paths. If it throws while an exception is already propagating, both
        // go to ThrowableUtil.addSuppressed and the original is rethrown.
        Trace.begin();
        try {
            super.onAttach(activity);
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
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Trace.begin();
        View rootView;
        try {
            // The base result is discarded; the view returned is the layout inflated below.
            super.onCreateView(inflater, container, savedInstanceState);
            ContactsFragmentPeer peer = y();
            rootView = inflater.inflate(2131624118, container, false);
            FastScroller scroller = (FastScroller) rootView.findViewById(2131427853);
            TextView headerText = (TextView) rootView.findViewById(2131427421);
            RecyclerView contactsRecyclerView = (RecyclerView) rootView.findViewById(2131428253);
            ScrollView errorContainer = (ScrollView) rootView.findViewById(2131427826);
            EmptyContentView errorContent = (EmptyContentView) errorContainer.findViewById(2131427825);
            // The adapter gets the header flag read in onCreate and a parent implementing
            // ContactPhotoClickListener. A null lookup result fails the adapter's null check here.
            peer.adapter = new ContactsAdapter(peer.fragment.getContext(), peer.sectionHeaderCount,
                    (ContactPhotoClickListener) FragmentUtils.getParent(peer.fragment,
                            ContactPhotoClickListener.class));
            contactsRecyclerView.d(peer.adapter);
            peer.fragment.getContext();
            // The layout manager keeps the scroller, list and floating header so it can show or
            // hide the scroller after every layout.
            peer.layoutManager = new FastScrollLayoutManager(peer, scroller, contactsRecyclerView,
                    headerText);
            contactsRecyclerView.f(peer.layoutManager);
            // With permission, the contacts load starts now. Without it, the list is hidden (8 is
            // View.GONE) and the error container offers an action that requests the missing
            // permissions; the load then waits for a later reload.
            if (PermissionUtil.hasContactsPermissions(peer.fragment.getContext())) {
                peer.reloadContacts();
            } else {
                errorContent.setImage(2131231117);
                errorContent.setDescription(2132018257);
                errorContent.setAction(2132018258, new ContactsPermissionRequester(peer));
                errorContainer.setVisibility(0);
                contactsRecyclerView.setVisibility(8);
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
        return rootView;
    }

    @Override
    public final void onResume() {
        TraceHandle traceHandle = tracer.traceResume();
        try {
            super.onResume();
            ContactsFragmentPeer peer = y();
            // The restart runs only while the fragment is attached to an activity, added, and
            // holds contacts permission.
            if (peer.fragment.getActivity() != null && peer.fragment.isAdded() && PermissionUtil.hasContactsPermissions(peer.fragment.getContext())) {
                // Restarts the contacts loader so the list is reloaded.
                SupportLoaderManager loaderManager = SupportLoaderManager.a(peer.fragment);
                // Both guards throw IllegalStateException before any restart is attempted: one
                // while a loader is being created, one when called off the main thread.
                if (loaderManager.a.e) {
                    throw new IllegalStateException("Called while creating a loader");
                }
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    throw new IllegalStateException("restartLoader must be called on the main thread");
                }
                boolean verbose = SupportLoaderManager.b(2);
                SupportLoader previousLoader = null;
                if (verbose) {
                    Log.v("LoaderManager", "restartLoader in " + loaderManager + ": args=" + null);
                }
                SupportLoaderInfo loaderInfo = loaderManager.a.d(0);
                // Uses loader id 0 and the peer as callbacks, the same id and callbacks
                // reloadContacts passes.
                loaderManager.e(0, peer, loaderInfo != null ? loaderInfo.k(false) : previousLoader);
            }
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
    public final ActivityComponentCallbacks getLifecycle() {
        // Returns the callbacks object that onAttach(Context) registers with fragmentLifecycle.
        return this.componentCallbacks;
    }

    @Override
    public final void onDestroy() {
        TraceHandle traceHandle = tracer.traceDestroy();
        try {
            super.onDestroy();
            // Set only after super.onDestroy returns, so peer access during the base teardown
            // still works.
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
    public final void onCreate(Bundle savedInstanceState) {
        Trace.begin();
        try {
            super.onCreate(savedInstanceState);
            ContactsFragmentPeer peer = y();
            // Missing keys give 0 and false, so the adapter gets no header row and the loader gets
            // false.
            peer.sectionHeaderCount = peer.fragment.getArguments().getInt("extra_header");
            peer.hasPhoneNumbers = peer.fragment.getArguments().getBoolean("extra_has_phone_numbers");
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
    public final ContactsFragmentPeer y() {
        if (this.peer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return this.peer;
        }
    }

    @Override
    protected final FragmentComponentManager createComponentManager() {
        return FragmentComponentManager.forFragment(this);
    }

    @Override
    public final void onAttach(Context context) {
        Trace.begin();
        try {
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            // The base onAttach runs inject first, which sets contextWrapper and creates the
            // component that generatedComponent returns below.
            super.onAttach(context);
            // The peer is built once from the component's entry point, and later attaches reuse
            // it. The cast fails when the component does not implement ContactsFragmentEntryPoint.
            if (this.peer == null) {
                ContactsFragmentEntryPoint entryPoint;
                try {
                    entryPoint = (ContactsFragmentEntryPoint) generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                this.peer = entryPoint.contactsFragmentPeer();
                // The traced callbacks are registered together with peer creation, so they are
                // added only once.
                fragmentLifecycle.addObserver(new TracedFragmentLifecycle(this.tracer, this.componentCallbacks));
            }
            // Every attach reports the fragment as not visible to a PeerVisibilityListener parent.
            this.peer.notifyVisibility(false);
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
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        Trace.begin();
        LayoutInflater wrappedInflater;
        try {
            // Inflation context is the fragment-aware context built from the base inflater,
            // wrapped again in a ComponentContextWrapper; onCreateView inflates with this
            // inflater.
            LayoutInflater inflater = LayoutInflater.from(FragmentComponentManager.createLayoutInflaterContext(getBaseLayoutInflater(), this));
            wrappedInflater = LayoutInflater.from(new ComponentContextWrapper(inflater));
        } catch (Throwable e) {
            try {
                Trace.end();
            } catch (Throwable e1) {
                ThrowableUtil.addSuppressed(e, e1);
            }
            throw e;
        }
        Trace.end();
        return wrappedInflater;
    }

    @Override
    public final void onStart() {
        Trace.begin();
        try {
            super.onStart();
            ContactsFragmentPeer peer = y();
            // Registers the receiver that onStop() unregisters. Keep the two calls paired.
            PermissionUtil.registerPermissionReceiver(peer.fragment.getActivity(), peer.contactsChangeReceiver);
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
    public final void onStop() {
        Trace.begin();
        try {
            super.onStop();
            ContactsFragmentPeer peer = y();
            // Unregisters the same receiver instance that onStart registered, on the same
            // activity.
            PermissionUtil.unregisterPermissionReceiver(peer.fragment.getActivity(), peer.contactsChangeReceiver);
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
}
