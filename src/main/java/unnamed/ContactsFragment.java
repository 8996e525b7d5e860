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
 * Fragment shell that brackets each lifecycle callback with rsa.u()/rsa.p() or a trace handle, and
 * delegates the work to ContactsFragmentPeer.
 */
public final class ContactsFragment extends ContactsFragmentBase implements rhi, GeneratedComponentManager {
    private boolean destroyed;
    private ContactsFragmentPeer peer;
    private final ActivityComponentCallbacks componentCallbacks = new ActivityComponentCallbacks(this);
    private Context wrappedContext;

    @Deprecated
    public ContactsFragment() {
        plw.f();
    }

    @Override
    public final Context E(){
        // Returns null until inject() has set contextWrapper. The wrapper is then created once and
        // reused.
        if (contextWrapper == null) {
            return null;
        }
        if (wrappedContext == null) {
            wrappedContext = new ria(contextWrapper);
        }
        return wrappedContext;
    }

    @Override
    public final void T(boolean isVisibleToUser) {
        y().notifyVisibility(isVisibleToUser);
    }

    @Override
    public final void aa(int requestCode, String[] permissions, int[] grantResults) {
        super.aa(requestCode, permissions, grantResults);
        ContactsFragmentPeer peer = y();
        // Request code 1 is the one ContactsPermissionRequester uses. Only the first result is
        // checked, and 0 is PERMISSION_GRANTED.
        if (1 == requestCode
                && grantResults.length > 0
                && grantResults[0] == 0) {
            PermissionUtil.notifyPermissionGranted(peer.fragment.E(), permissions[0]);
        }
    }

    @Override
    public final void ae(Activity activity) {
        // rsa.p() runs on both paths. If it throws while an exception is already propagating, both
        // go to swg.a and the original is rethrown.
        Trace.begin();
        try {
            super.ae(activity);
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
    public final View ag(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Trace.begin();
        View rootView;
        try {
            aY(inflater, container, savedInstanceState);
            ContactsFragmentPeer peer = y();
            rootView = inflater.inflate(2131624118, container, false);
            FastScroller scroller = (FastScroller) rootView.findViewById(2131427853);
            TextView headerText = (TextView) rootView.findViewById(2131427421);
            RecyclerView contactsRecyclerView = (RecyclerView) rootView.findViewById(2131428253);
            ScrollView errorContainer = (ScrollView) rootView.findViewById(2131427826);
            EmptyContentView errorContent = (EmptyContentView) errorContainer.findViewById(2131427825);
            // peer.sectionHeaderCount was read from the arguments in cG, which runs before this
            // view is created.
            peer.adapter = new ContactsAdapter(peer.fragment.E(), peer.sectionHeaderCount,
                    (ContactPhotoClickListener) FragmentUtils.getParent(peer.fragment,
                            ContactPhotoClickListener.class));
            contactsRecyclerView.d(peer.adapter);
            peer.fragment.E();
            peer.layoutManager = new FastScrollLayoutManager(peer, scroller, contactsRecyclerView,
                    headerText);
            contactsRecyclerView.f(peer.layoutManager);
            // Without contacts permission nothing is loaded. The list is hidden (8 is View.GONE)
            // and the empty view offers to request permission.
            if (PermissionUtil.hasContactsPermissions(peer.fragment.E())) {
                peer.reloadContacts();
            } else {
                errorContent.setImage(2131231117);
                errorContent.setDescription(2132018257);
                errorContent.setActionLabel(2132018258, new ContactsPermissionRequester(peer));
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
    public final void ak() {
        TraceHandle traceHandle = c.traceResume();
        try {
            w();
            ContactsFragmentPeer peer = y();
            // Reload only when G_2() is non-null, P() holds, and contacts permission is granted.
            if (peer.fragment.G_2() != null && peer.fragment.P() && PermissionUtil.hasContactsPermissions(peer.fragment.E())) {
                // Restarts the contacts loader so the list is reloaded.
                aha loaderManager = aha.a(peer.fragment);
                // These are the same checks as LoaderManager.restartLoader: it is refused while a
                // loader is being created, and it must run on the main thread.
                if (loaderManager.a.e) {
                    throw new IllegalStateException("Called while creating a loader");
                }
                if (Looper.getMainLooper() != Looper.myLooper()) {
                    throw new IllegalStateException("restartLoader must be called on the main thread");
                }
                boolean verbose = aha.b(2);
                ahk previousLoader = null;
                if (verbose) {
                    Log.v("LoaderManager", "restartLoader in " + loaderManager + ": args=" + null);
                }
                // Loader id 0 is the same id reloadContacts() uses.
                ahb loaderInfo = loaderManager.a.d(0);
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
    public final ActivityComponentCallbacks bR() {
        return this.componentCallbacks;
    }

    @Override
    public final void cF() {
        TraceHandle traceHandle = c.traceDestroy();
        try {
            aW();
            // Once destroyed is set, y() throws.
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
    public final void cG(Bundle savedInstanceState) {
        Trace.begin();
        try {
            g(savedInstanceState);
            ContactsFragmentPeer peer = y();
            // Missing argument keys read as 0 and false, which are the Bundle defaults.
            peer.sectionHeaderCount = peer.fragment.B().getInt("extra_header");
            peer.hasPhoneNumbers = peer.fragment.B().getBoolean("extra_has_phone_numbers");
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

    /**
     * The peer is reachable only from first attach until destroy.
     */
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
    public final void j(Context context) {
        Trace.begin();
        try {
            if (this.destroyed) {
                // A destroyed instance can never be attached again.
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            }
            super.j(context);
            // The peer is obtained on the first attach only. Later attaches reuse it.
            if (this.peer == null) {
                ContactsFragmentEntryPoint entryPoint;
                try {
                    entryPoint = (ContactsFragmentEntryPoint) generatedComponent();
                } catch (ClassCastException e) {
                    throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
                }
                this.peer = entryPoint.contactsFragmentPeer();
                aa.c(new TracedFragmentLifecycle(this.c, this.componentCallbacks));
            }
            // Each attach reports the fragment as not visible until T() reports otherwise.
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
    public final LayoutInflater o(Bundle savedInstanceState) {
        Trace.begin();
        LayoutInflater wrappedInflater;
        try {
            LayoutInflater inflater = LayoutInflater.from(FragmentComponentManager.createLayoutInflaterContext(aH(), this));
            wrappedInflater = LayoutInflater.from(new ria(inflater));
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
    public final void s() {
        Trace.begin();
        try {
            q();
            ContactsFragmentPeer peer = y();
            // Unregisters the receiver that u() registered. Keep the two calls paired.
            PermissionUtil.unregisterPermissionReceiver(peer.fragment.G_2(), peer.contactsChangeReceiver);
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
    public final void u() {
        Trace.begin();
        try {
            aT();
            ContactsFragmentPeer peer = y();
            PermissionUtil.registerPermissionReceiver(peer.fragment.G_2(), peer.contactsChangeReceiver);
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
