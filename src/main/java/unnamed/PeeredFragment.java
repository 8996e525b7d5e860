/*
 * Fragment that owns a FragmentPeer and ties it to the call list. The first attach builds the peer
 * from the generated component. onStart registers the peer's listener with the global CallList and
 * onStop removes it, so the peer hears call changes only while started. Each lifecycle override
 * runs inside a trace span. Its try/catch ends the span on failure and records any error from
 * ending it as suppressed before rethrowing. destroyed, set in onDestroy, blocks later peer()
 * calls and any re-attach.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

public final class PeeredFragment extends PeeredFragmentBase
  implements GeneratedComponentManager<Object>, PeerProvider10
{
  /**
   * Cached wrapper around contextWrapper, created on the first getContext after attach.
   */
  private Context context;
  /**
   * Set only after onDestroy succeeds. peer() and onAttach both refuse to work once it is true.
   */
  private boolean destroyed;
  private final ActivityComponentCallbacks lifecycle = new ActivityComponentCallbacks(this);
  /**
   * Null until the first onAttach creates it; it is never cleared afterwards.
   */
  private FragmentPeer peer;

  @Deprecated
  public PeeredFragment()
  {
    EntryPoints.checkMainThread();
  }

  @Override
  public final Context getContext()
  {
    // Before attach has created the base wrapper there is no context to wrap, so this returns
    // null.
    if (contextWrapper == null) {
      return null;
    }
    if (context == null) {
      context = new ComponentContextWrapper(contextWrapper);
    }
    return context;
  }

  @Override
  public final void onAttach(Activity activity)
  {
    Trace.begin();
    try {
      super.onAttach(activity);
    }
    catch (Throwable e) {
      try {
        Trace.end();
      }
      catch (Throwable suppressed) {
        ThrowableUtil.addSuppressed(e, suppressed);
      }
      throw e;
    }
    Trace.end();
  }

  @Override
  public final void onStart()
  {
    TraceHandle traceHandle = tracer.traceStart();
    try {
      super.onStart();
      FragmentPeer fragmentPeer = peer();
      // Registration happens after super.onStart, so the listener goes on only after the base
      // start logic completes.
      CallList.getInstance().addListener(fragmentPeer.listener);
    }
    catch (Throwable e) {
      try {
        traceHandle.close();
      }
      catch (Throwable suppressed) {
        ThrowableUtil.addSuppressed(e, suppressed);
      }
      throw e;
    }
    traceHandle.close();
  }

  @Override
  public final void onResume()
  {
    Trace.begin();
    try {
      super.onResume();
    }
    catch (Throwable e) {
      try {
        Trace.end();
      }
      catch (Throwable suppressed) {
        ThrowableUtil.addSuppressed(e, suppressed);
      }
      throw e;
    }
    Trace.end();
  }

  @Override
  public final void onStop()
  {
    Trace.begin();
    try {
      super.onStop();
      FragmentPeer fragmentPeer = peer();
      // Removal pairs with the add in onStart, so the listener is registered only between start
      // and stop.
      CallList.getInstance().removeListener(fragmentPeer.listener);
    }
    catch (Throwable e) {
      try {
        Trace.end();
      }
      catch (Throwable suppressed) {
        ThrowableUtil.addSuppressed(e, suppressed);
      }
      throw e;
    }
    Trace.end();
  }

  @Override
  public final ActivityComponentCallbacks getTracedLifecycle()
  {
    return lifecycle;
  }

  @Override
  public final void onDestroy()
  {
    TraceHandle traceHandle = tracer.traceDestroy();
    try {
      super.onDestroy();
      // The flag is set only if super.onDestroy returns normally; if it throws, destroyed stays
      // false.
      destroyed = true;
    }
    catch (Throwable e) {
      try {
        traceHandle.close();
      }
      catch (Throwable suppressed) {
        ThrowableUtil.addSuppressed(e, suppressed);
      }
      throw e;
    }
    traceHandle.close();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
  {
    Trace.begin();
    LayoutInflater inflater;
    try {
      // The inflater is built in two layers: a context from the component manager based on the
      // base inflater, then a ComponentContextWrapper around that inflater.
      LayoutInflater baseInflater = LayoutInflater.from(FragmentComponentManager.createLayoutInflaterContext(getBaseLayoutInflater(), this));
      inflater = LayoutInflater.from(new ComponentContextWrapper(baseInflater));
    }
    catch (Throwable e) {
      try {
        Trace.end();
      }
      catch (Throwable suppressed) {
        ThrowableUtil.addSuppressed(e, suppressed);
      }
      throw e;
    }
    Trace.end();
    return inflater;
  }

  @Override
  protected final FragmentComponentManager createComponentManager()
  {
    // This replaces the base class hook, giving generatedComponent a manager tied to this
    // fragment.
    return FragmentComponentManager.forFragment(this);
  }

  @Override
  public final FragmentPeer peer()
  {
    // Both guards make misuse fail loudly: calling before the first attach, or after destroy,
    // throws instead of returning a stale peer.
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  public final void onAttach(Context context) {
    Trace.begin();
    try {
      // A destroyed instance cannot be reused; re-attaching it throws before any base attach logic
      // runs.
      if (destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      // super.onAttach runs the base injection first, so the component is already cached when the
      // peer is created below.
      super.onAttach(context);
      // The peer and its lifecycle observer are created only on the first attach; later attaches
      // reuse both, so the observer is added once.
      if (peer == null)
      {
        FragmentPeerEntryPoint entryPoint;
        try {
          entryPoint = (FragmentPeerEntryPoint)generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
        }
        peer = entryPoint.createPeer();
        fragmentLifecycle.addObserver(new TracedFragmentLifecycle(tracer, lifecycle));
      }
    }
    catch (Throwable e) {
      try {
        Trace.end();
      }
      catch (Throwable suppressed) {
        ThrowableUtil.addSuppressed(e, suppressed);
      }
      throw e;
    }
    Trace.end();
  }
}
