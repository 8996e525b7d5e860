/*
 * Hosts the video FAB's recycler view and owns its peer. On attach it rejects reuse after
 * destruction, obtains its component, creates the peer once, and registers a traced lifecycle
 * observer. onCreateView inflates the layout and hands the peer's adapter to the recycler view.
 * peer() is valid only from that first attach until destroy. The lifecycle overrides wrap their
 * work in a trace that is ended on both the normal and the exceptional path; if ending it fails,
 * that error is added as suppressed to the original one.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

/** Fragment that shows the video FAB's header, contact and promotion rows in a recycler view. */
public final class VideoFabFragment2 extends VideoFabHostSecondaryFragment implements PeerProvider10, GeneratedComponentManager {
  /**
   * Returned by getLifecycle and, on the first attach, wrapped in the traced lifecycle observer.
   */
  private final ActivityComponentCallbacks componentCallbacks = new ActivityComponentCallbacks(this);
  /**
   * Created lazily from the context wrapper and reused by every later getContext call.
   */
  private Context context;
  /**
   * Set once super.onDestroy returns; after that, both peer() and another attach throw.
   */
  private boolean isDestroyed;
  /**
   * Assigned only on the first attach; while it is null, peer() throws.
   */
  private VideoFabRecyclerViewPeer peer;

  @Deprecated
  public VideoFabFragment2() {
    Java7Compatibility.checkStaticInitialization();
  }

  @Override
  public final Context getContext() {
    ContextWrapper contextWrapper = this.contextWrapper;
    // With no context wrapper, null is returned; otherwise the same cached ComponentContextWrapper
    // is returned every time.
    if (contextWrapper != null) {
      if (context == null) {
        context = new ComponentContextWrapper(contextWrapper);
      }
      return context;
    }
    return null;
  }

  @Override
  public final void onAttach(Activity activity) {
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
  public final View onCreateView(LayoutInflater inflateFrom, ViewGroup rootView, Bundle savedInstanceState) {
    Trace.begin();
    View inflate;
    try {
      super.onCreateView(inflateFrom, rootView, savedInstanceState);
      // peer() throws before attach or after destroy, so no view is inflated without a peer.
      VideoFabRecyclerViewPeer peer = this.peer();
      // attachToRoot is false because the fragment framework adds the returned view to its
      // container itself.
      inflate = inflateFrom.inflate(R.layout.video_fab_recycler_view_fragment, rootView, false);
      RecyclerView recyclerView = (RecyclerView) inflate.findViewById(R.id.video_fab_activity_recycler_view);
      recyclerView.d(peer.adapter);
      recyclerView.f(new LinearLayoutManager());
    } catch (Throwable e) {
      try {
        Trace.end();
      } catch (Throwable e1) {
        ThrowableUtil.addSuppressed(e, e1);
      }
      throw e;
    }
    Trace.end();
    return inflate;
  }

  @Override
  public final ActivityComponentCallbacks getLifecycle() {
    return this.componentCallbacks;
  }

  @Override
  public final void onDestroy() {
    // Destruction is traced with a handle from tracer.traceDestroy, which is closed on both paths,
    // just as the other methods end their traces.
    TraceHandle startTrace = this.tracer.traceDestroy();
    try {
      super.onDestroy();
      // The flag is set only after super.onDestroy returns, so a throwing super call leaves the
      // fragment unmarked.
      isDestroyed = true;
    } catch (Throwable e) {
      try {
        startTrace.close();
      } catch (Throwable e1) {
        ThrowableUtil.addSuppressed(e, e1);
      }
      throw e;
    }
    startTrace.close();
  }

  @Override
  protected final FragmentComponentManager createComponentManager() {
    return FragmentComponentManager.forFragment(this);
  }

  @Override
  public final VideoFabRecyclerViewPeer peer() {
    // Not yet attached is checked before destroyed, so a fragment that was never attached always
    // reports the first error.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (this.isDestroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public final void onAttach(Context context) {
    Trace.begin();
    try {
      // Checked before super.onAttach, so a destroyed instance is rejected before any attach work
      // is done.
      if (this.isDestroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // A later attach of the same undestroyed instance reuses the peer and adds no second
      // observer.
      if (peer == null) {
        PeerComponent3 component;
        try {
          // The component must implement PeerComponent3; a ClassCastException is rethrown as
          // IllegalStateException, keeping the cause.
          component = (PeerComponent3) this.generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }
        peer = component.createPeer();
        fragmentLifecycle.addObserver(new TracedFragmentLifecycle(this.tracer, this.componentCallbacks));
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
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    Trace.begin();
    LayoutInflater layoutInflater;
    try {
      // The base inflater's context is wrapped by FragmentComponentManager and then by
      // ComponentContextWrapper, and a new inflater is built on top of that.
      LayoutInflater hostInflater = LayoutInflater.from(FragmentComponentManager.createLayoutInflaterContext(
        this.getBaseLayoutInflater(), this));
      layoutInflater = LayoutInflater.from(new ComponentContextWrapper(hostInflater));
    } catch (Throwable e) {
      try {
        Trace.end();
      } catch (Throwable e1) {
        ThrowableUtil.addSuppressed(e, e1);
      }
      throw e;
    }
    Trace.end();
    return layoutInflater;
  }
}
