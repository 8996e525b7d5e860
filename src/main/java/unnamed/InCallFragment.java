/*
 * Fragment that hosts the in-call content screen. On attach it fetches its InCallPeer from the
 * generated component and registers a traced lifecycle observer; onCreateView subscribes the
 * peer's observer to the screen content future and inflates the host layout, whose frame the
 * observer later fills with screen fragments. Every lifecycle override wraps its work in trace
 * begin and end, ending the trace even on failure and attaching any failure from ending it to the
 * original error as suppressed. peer() works only between the first attach and destroy.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

public final class InCallFragment extends BaseInCallFragment implements PeerProvider10, GeneratedComponentManager {
  /**
   * Set in onDestroy; after that peer() throws and any new attach is refused.
   */
  private boolean destroyed;
  private InCallPeer peer;
  private Context appContext;
  private final ActivityComponentCallbacks traceLifecycle = new ActivityComponentCallbacks(this);

  @Deprecated
  public InCallFragment() {
      // Construction must happen on the main thread.
      EntryPoints.checkMainThread();
  }

  @Override
  public final Context getContext() {
    // Null before the first attach, because the component context is built in createComponent.
    if (this.componentContext == null) {
      return null;
    }
    // Wrapped lazily once and cached, so repeated calls return the same wrapper.
    if (this.appContext == null) {
      this.appContext = new ComponentContextWrapper(this.componentContext);
    }
    return this.appContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    Trace.begin();
    try {
        super.onAttach(activity);
    } catch (Throwable throwable) {
        try {
            Trace.end();
        } catch (Throwable e) {
            ThrowableUtil.addSuppressed(throwable, e);
        }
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
      // peer() throws unless onAttach(Context) has already set the peer.
      InCallPeer inCallPeer = peer();
      // Feeds the content future from the default entry point into the peer's observer, which
      // swaps the child screen fragment when the selected screen changes.
      inCallPeer.screenLoader.subscribe(inCallPeer.uiEvents.createWithDefault(ScreenContentProvider.class, entryPoint -> ((ScreenContentProvider) entryPoint).getContentFuture()), inCallPeer.observer);
      // attachToRoot is false because the fragment manager adds the returned view to the container
      // itself.
      view = inflater.inflate(R.layout.activity_incall_content_host_fragment, container, false);
    } catch (Throwable throwable) {
      try {
        Trace.end();
      } catch (Throwable suppressed) {
        ThrowableUtil.addSuppressed(throwable, suppressed);
      }
      throw throwable;
    }
    Trace.end();
    return view;
  }

  @Override
  public final ActivityComponentCallbacks getLifecycle() {
    return this.traceLifecycle;
  }

  @Override
  public final void onDestroy() {
    TraceHandle traceHandle = tracer.traceDestroy();
    try {
      super.onDestroy();
      // Set only after super.onDestroy succeeds, so a destroy that throws leaves peer() usable.
      this.destroyed = true;
    } catch (Throwable throwable) {
      try {
        traceHandle.close();
      } catch (Throwable suppressed) {
        ThrowableUtil.addSuppressed(throwable, suppressed);
      }
      throw throwable;
    }
    traceHandle.close();
  }

  @Override
  public final InCallPeer peer() {
    // Two distinct errors tell whether peer() was called too early (peer null) or too late
    // (destroyed).
    InCallPeer inCallPeer = this.peer;
    if (inCallPeer != null) {
      if (!this.destroyed) {
        return inCallPeer;
      }
      throw new IllegalStateException("peer() called after destroyed.");
    }
    throw new IllegalStateException("peer() called before initialized.");
  }

  @Override
  protected final FragmentComponentManager createComponentManager() {
    return FragmentComponentManager.forFragment(this);
  }

  @Override
  public final void onAttach(Context context) {
    Trace.begin();
    try {
      // Attaching after destroy is refused; a fresh instance is needed.
      if (!this.destroyed) {
        super.onAttach(context);
        // The peer is fetched only on the first attach; later attaches keep it and do not add a
        // second lifecycle observer.
        if (this.peer == null) {
          InCallPeerEntryPoint entryPoint;
          try {
            entryPoint = (InCallPeerEntryPoint) generatedComponent();
          } catch (ClassCastException e) {
            throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.", e);
          }
          this.peer = entryPoint.getPeer();
          this.fragmentLifecycle.addObserver(new TracedFragmentLifecycle(this.tracer, this.traceLifecycle));
        }
      } else {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
    } catch (Throwable throwable) {
      try {
        Trace.end();
      } catch (Throwable suppressed) {
        ThrowableUtil.addSuppressed(throwable, suppressed);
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
      // Two layers: a layout-inflater context tied to this fragment's component, then a
      // ComponentContextWrapper around that inflater, from which the returned inflater is made.
      LayoutInflater baseInflater = LayoutInflater.from(FragmentComponentManager.createLayoutInflaterContext(getBaseLayoutInflater(), this));
      inflater = LayoutInflater.from(new ComponentContextWrapper(baseInflater));
    } catch (Throwable throwable) {
      try {
        Trace.end();
      } catch (Throwable suppressed) {
        ThrowableUtil.addSuppressed(throwable, suppressed);
      }
      throw throwable;
    }
    Trace.end();
    return inflater;
  }
}
