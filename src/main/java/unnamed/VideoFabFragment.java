/*
 * Fragment for the video fab search screen that hands its work to a VideoFabFragmentPeer.
 * onAttach(Context) fetches the peer once from the generated component. onCreateView inflates the
 * layout, adds the results list and starts a search or a suggestion load. onViewCreated routes six
 * search and call events to handlers that share that peer. peer() fails before attach and after
 * onDestroy, and each lifecycle override ends its trace on both success and failure.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import java.lang.ref.WeakReference;

import com.android.dialer.videofab.impl.VideoFabSearchBarView;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

public final class VideoFabFragment extends VideoFabHostFragment implements PeerProvider10,
    GeneratedComponentManager {

  @Deprecated
  public VideoFabFragment() {
    EntryPoints.checkMainThread();
  }

  /**
   * Returned by getLifecycle and handed to the TracedFragmentLifecycle observer added on first
   * attach.
   */
  private final ActivityComponentCallbacks fragmentLifecycle = new ActivityComponentCallbacks(this);

  private Context wrappedContext;

  private VideoFabFragmentPeer peer;
  
  /**
   * Set only after super.onDestroy returns normally; peer() and onAttach(Context) both check it.
   */
  private boolean destroyed;

  @Override
  public final Context getContext() {
    // Wraps the inherited contextWrapper in a ComponentContextWrapper on the first call and
    // returns that same wrapper afterwards; null while contextWrapper is null.
    if (contextWrapper == null) {
      return null;
    }
    if (wrappedContext == null) {
      wrappedContext = new ComponentContextWrapper(contextWrapper);
    }
    return wrappedContext;
  }

  @Override
  public final void onAttach(Activity activity) {
    // Only forwards to super; peer setup happens in onAttach(Context).
    Trace.begin();
    // Trace.end must run on both paths. If ending the trace fails too, that second error goes to
    // ThrowableUtil.addSuppressed with the first one, and the first is still rethrown.
    try {
      super.onAttach(activity);
    } catch (Throwable throwable) {
      try {
        Trace.end();
      } catch (Throwable throwable2) {
        ThrowableUtil.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }
    Trace.end();
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    Trace.begin();
    View inflate;
    try {
      super.onCreateView(inflater, container, savedInstanceState);
      // peer() throws unless onAttach(Context) has already set the peer.
      VideoFabFragmentPeer peer = peer();
      inflate = inflater.inflate(R.layout.video_fab_layout, container, false);
      peer.showRecyclerViewFragment();
      String text = ((VideoFabSearchBarView) inflate.findViewById(R.id.search_entry)).getPeer()
          .getText();
      // Text already in the search bar starts a search for it; empty text loads suggested contacts
      // with true.
      if (!text.isEmpty()) {
        peer.searchContacts(text);
      } else {
        peer.loadSuggestedContacts(true);
      }
      if (inflate == null) {
        throw new NullPointerException("Fragment cannot use Event annotations with null view!");
      }
    } catch (Throwable throwable) {
      try {
        Trace.end();
      } catch (Throwable throwable2) {
        ThrowableUtil.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }
    Trace.end();
    return inflate;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Trace.begin();
    try {
      // Only a WeakReference is kept, so the registry does not hold the view in memory after it is
      // gone.
      ViewRegistry.get(getContext()).view = new WeakReference<>(view);
      
      // Route the search bar events to the peer.
      Class<SearchBarClickedEvent> clickedEventClass = SearchBarClickedEvent.class;
      VideoFabFragmentPeer peer = this.peer();
      EventBus.register(this, clickedEventClass, new SearchBarClickedHandler(peer));
    
      EventBus.register(
          this, 
          SearchBarExpandEvent.class, 
          new SearchBackButtonHandler(peer));
      
      EventBus.register(
          this,
          SearchTextChangedEvent.class,
          new SearchTextChangedHandler(peer));
      EventBus.register(
          this,
          SearchBarCollapseEvent.class,
          new SearchBarViewEventHandler(peer));
      EventBus.register(
          this,
          VideoFabOpenEvent.class,
          new SearchBarPeerEventHandler(peer));
      // A contact's row of the list places the video call.
      EventBus.register(this, VideoCallIconEvent.class, new VideoCallIconClickHandler(peer));
      super.onViewCreated(view, savedInstanceState);
    } catch (Throwable throwable) {
      try {
        Trace.end();
      } catch (Throwable throwable2) {
        ThrowableUtil.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }
    Trace.end();
  }

  @Override
  public final ActivityComponentCallbacks getLifecycle() {
    return fragmentLifecycle;
  }

  @Override
  public final void onDestroy() {
    // Uses the tracer's destroy handle instead of Trace.begin and end. If super.onDestroy throws,
    // destroyed stays false and peer() keeps working.
    TraceHandle handle = tracer.traceDestroy();
    try {
      super.onDestroy();
      destroyed = true;
    } catch (Throwable throwable) {
      try {
        handle.close();
      } catch (Throwable throwable2) {
        ThrowableUtil.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }
    handle.close();
  }

  @Override
  protected final FragmentComponentManager createComponentManager() {
    return FragmentComponentManager.forFragment(this);
  }

  @Override
  public final VideoFabFragmentPeer peer() {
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
      // Checked before super.onAttach, so a destroyed instance fails before any attach work is
      // done.
      if (destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // The peer and the lifecycle observer are created only on the first attach; a later attach
      // of a live fragment reuses them.
      if (peer == null) {
        PeerHolder2 container;
        try {
          // A component that is not a PeerHolder2 means the entry point is missing, and the cast
          // failure becomes an IllegalStateException with that hint.
          container = (PeerHolder2) generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        peer = container.getFragmentPeer();
        super.fragmentLifecycle.addObserver(new TracedFragmentLifecycle(tracer, fragmentLifecycle));
      }
    } catch (Throwable throwable) {
      try {
        Trace.end();
      } catch (Throwable throwable2) {
        ThrowableUtil.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }
    Trace.end();
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    Trace.begin();
    LayoutInflater createWrapper;
      try {
        // The base inflater is wrapped twice: first with the fragment's component context, then in
        // a ComponentContextWrapper.
        LayoutInflater inflater =  LayoutInflater.from(FragmentComponentManager.createLayoutInflaterContext(getBaseLayoutInflater(), this));
        createWrapper = LayoutInflater.from(new ComponentContextWrapper(inflater));
        
    } catch (Throwable throwable) {
        try {
          Trace.end();
        } catch (Throwable throwable2) {
          ThrowableUtil.addSuppressed(throwable, throwable2);
        }
        throw throwable;
    }
    Trace.end();
    return createWrapper;
  }
}
