/*
 * Fragment that hosts the SIM switch button group and hands its logic to a SimSwapButtonGroupPeer,
 * taken from the generated component on first attach. onCreate subscribes the account data source
 * to SimSwapAccountsCallback. onCreateView inflates the group and registers its buttons and check
 * listener with the peer. onDestroy passes the peer to accountHandles. Each lifecycle override
 * runs inside a trace, and onDetach marks the fragment destroyed, so it cannot be reattached and
 * its peer can no longer be read.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

public final class SimSwapButtonGroupFragment
    extends SimSwapButtonGroupFragmentBase implements FragmentPeerProvider, GeneratedComponentManager {
  /**
   * Set in onDetach; it blocks reattachment in onAttach and makes y() throw.
   */
  private boolean destroyed;

  @Deprecated
  public SimSwapButtonGroupFragment() {
    FragmentInitializer.f();
  }
  /**
   * Assigned once in onAttach and read through y(), which checks it.
   */
  private SimSwapButtonGroupPeer peer;
  private final ActivityComponentCallbacks tracedLifecycle = new ActivityComponentCallbacks(this);
  /**
   * Wrapper around contextWrapper, built lazily and cached so getContext returns the same object
   * each time.
   */
  private Context wrappedContext;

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
      super.onAttach(context);
      // The peer and the lifecycle observer are set up only on the first attach, so a repeated
      // onAttach call adds no second observer.
      if (this.peer == null) {
        SimSwapPeerProvider provider;
        try {
          provider = (SimSwapPeerProvider) generatedComponent();
        } catch (ClassCastException e) {
          // A component that does not implement SimSwapPeerProvider is reported as an
          // IllegalStateException, with the cast failure as its cause.
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }
        this.peer = provider.getSimSwapButtonGroupPeer();
        fragmentLifecycle.addObserver(new TracedFragmentLifecycle(this.tracer, this.tracedLifecycle));
      }
    } catch (Throwable th) {
      try {
        // If ending the trace fails, that failure is added as suppressed to the original one,
        // which is rethrown unchanged; every override here uses the same pattern.
        Trace.end();
      } catch (Throwable th2) {
        ThrowableUtil.addSuppressed(th, th2);
      }
      throw th;
    }
    Trace.end();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    Trace.begin();
    LayoutInflater from2;
    try {
      LayoutInflater from = LayoutInflater.from(FragmentComponentManager.createLayoutInflaterContext(getBaseLayoutInflater(), this));
      // The inflater's context comes from FragmentComponentManager and is then wrapped again in
      // ComponentContextWrapper.
      from2 = LayoutInflater.from(new ComponentContextWrapper(from));
    } catch (Throwable th) {
      try {
        Trace.end();
      } catch (Throwable th2) {
        ThrowableUtil.addSuppressed(th, th2);
      }
      throw th;
    }
    Trace.end();
    return from2;
  }

  @Override
  public final void onAttach(Activity activity) {
    Trace.begin();
    try {
      super.onAttach(activity);
    } catch (Throwable th) {
      try {
        Trace.end();
      } catch (Throwable th2) {
        ThrowableUtil.addSuppressed(th, th2);
      }
      throw th;
    }
    Trace.end();
  }

  @Override
  public final Context getContext() {
    // Returns null until contextWrapper is set.
    if (this.contextWrapper == null) {
      return null;
    }
    if (this.wrappedContext == null) {
      this.wrappedContext = new ComponentContextWrapper(this.contextWrapper);
    }
    return this.wrappedContext;
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Trace.begin();
    View view;
    try {
      super.onCreateView(layoutInflater, viewGroup, bundle);
      SimSwapButtonGroupPeer peer2 = y();
      view = layoutInflater.inflate(2131624270, viewGroup, false);
      MaterialButtonToggleGroup materialButtonToggleGroup = view.findViewById(2131428495);
      // Checking a button notifies the peer through ToggleListenerHolder.
      materialButtonToggleGroup.a.add(new ToggleListenerHolder(peer2));
      // Every child of the group is taken as a MaterialButton and appended to peer.buttons in
      // child order, which SimSwapAccountsCallback indexes to match the accounts.
      for (int i = 0; i < materialButtonToggleGroup.getChildCount(); i++) {
        peer2.buttons.add((MaterialButton) materialButtonToggleGroup.getChildAt(i));
      }
    } catch (Throwable th) {
      try {
        Trace.end();
      } catch (Throwable th2) {
        ThrowableUtil.addSuppressed(th, th2);
      }
      throw th;
    }
    Trace.end();
    return view;
  }

  @Override
  public final void onDestroy() {
    TraceHandle trace = this.tracer.traceStart();
    try {
      super.onDestroy();
      SimSwapButtonGroupPeer peer2 = y();
      // On destroy the peer is passed to accountHandles.start, pairing with the attach call in
      // onCreate.
      peer2.accountHandles.start(peer2);
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        ThrowableUtil.addSuppressed(th, th2);
      }
      throw th;
    }
    trace.close();
  }

  @Override
  public final ActivityComponentCallbacks getLifecycle() {
    return this.tracedLifecycle;
  }

  @Override
  public final void onDetach() {
    TraceHandle trace = this.tracer.traceDestroy();
    try {
      super.onDetach();
      this.destroyed = true;
    } catch (Throwable th) {
      try {
        trace.close();
      } catch (Throwable th2) {
        ThrowableUtil.addSuppressed(th, th2);
      }
      throw th;
    }
    trace.close();
  }

  @Override
  public final void onCreate(Bundle bundle) {
    Trace.begin();
    try {
      super.onCreate(bundle);
      // y() succeeds here because onAttach, which sets the peer, runs before onCreate.
      SimSwapButtonGroupPeer peer2 = y();
      peer2.accountHandles.attach(peer2);
      LogBuilder logApi = (LogBuilder) SimSwapButtonGroupPeer.LOG.atInfo();
      logApi.X("com/android/dialer/voicemail/tab/impl/ui/SimSwapButtonGroupFragmentPeer", "subscribeSubscriptionPhoneAccount", 146, "SimSwapButtonGroupFragmentPeer.java");
      logApi.q("subscribeSubscriptionPhoneAccount");
      DataSourceSubscriptions futures = peer2.futures;
      AccountDataService dataServiceImpl = peer2.voicemailDataService;
      // Subscribes a data source built by DataSourceFactory.h from the accounts store data,
      // AccountDataCollector and the service executor; each result reaches
      // SimSwapAccountsCallback.b.
      futures.b(DataSourceFactory.h(((VoicemailAccountsDataServiceImpl) dataServiceImpl).store.getData(),
          new AccountDataCollector((VoicemailAccountsDataServiceImpl) dataServiceImpl),
          ((VoicemailAccountsDataServiceImpl) dataServiceImpl).executor),
          new SimSwapAccountsCallback(peer2));
    } catch (Throwable th) {
      try {
        Trace.end();
      } catch (Throwable th2) {
        ThrowableUtil.addSuppressed(th, th2);
      }
      throw th;
    }
    Trace.end();
  }

  @Override
  public final SimSwapButtonGroupPeer y() {
    // Throws before onAttach has set the peer, and after onDetach has marked the fragment
    // destroyed.
    if (this.peer != null) {
      if (!this.destroyed) {
        return this.peer;
      }
      throw new IllegalStateException("peer() called after destroyed.");
    }
    throw new IllegalStateException("peer() called before initialized.");
  }
}
