/*
 * Hosts the bubble in-call UI and hands most work to an InCallBubbleFragmentPeer obtained from the
 * component in onAttach. onCreate fetches the button host and call actions from ancestor
 * fragments. onCreateView builds the mute and audio controllers, picks which ones the pager shows,
 * inflates the layout and wires the end-call button. onViewCreated registers the peer as UI and
 * pushes the first button state, and onPause undoes that readiness. Lifecycle callbacks are
 * wrapped in a trace that is closed even when the body throws.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

public final class InCallBubbleFragment extends InCallBubbleFragmentBase
    implements PeerProvider10, GeneratedComponentManager {

  /**
   * This is built lazily by getContext and reused afterwards.
   */
  private Context context;
  private InCallBubbleFragmentPeer peer;
  /**
   * Set in onDestroy; after that, peer() throws and a new attach is refused.
   */
  private boolean destroyed;
  /**
   * Given to the lifecycle observer registered in onAttach and returned by getTracedLifecycle.
   */
  private final ActivityComponentCallbacks tracedLifecycle = new ActivityComponentCallbacks(this);

  @Deprecated
  public InCallBubbleFragment() {
    // The real setup happens in onAttach(Context), where the peer is resolved.
    FragmentInitializer.f();
  }

  @Override
  public final Context getContext() {
    ContextWrapper componentContext = this.componentContext;
    // Returns null until the component context exists; after that, the wrapper is created once.
    if (componentContext == null) {
      return null;
    }

    if (context == null) {
      context = new ComponentContextWrapper(componentContext);
    }

    return context;
  }

  @Override
  public final void onAttach(Activity activity) {
    Trace.begin();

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
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Trace.begin();

    View view;
    try {
      super.onCreateView(inflater, container, savedInstanceState);
      InCallBubbleFragmentPeer peer = peer();
      LogBuilder logBuilder = (LogBuilder) InCallBubbleFragmentPeer.LOG.atInfo();
      logBuilder.withLogSite("com/android/incallui/incall/impl/InCallBubbleFragmentPeer", "onCreateView", 109, "InCallBubbleFragmentPeer.java");
      logBuilder.log("onCreateView");

      // The button set chosen below depends on this current primary call.
      DialerCall primaryCall = CallList.getInstance().getPrimaryCall();

      AudioButtonPeer audioButtonPeer = new AudioButtonPeer(peer.primaryCallInfo);
      // primaryCalls always holds both mute and audio, because findButton searches it for either
      // type.
      peer.primaryCalls = ImmutableList.of(new MuteButton(peer.primaryCallInfo), audioButtonPeer);

      ImmutableListBuilder secondaryCallsBuilder = new ImmutableListBuilder();
      // A non-contact call outside emergency callback shows both controllers unless it is dialing,
      // and then it shows none. A contact or emergency-callback call shows only audio.
      if (!primaryCall.isContact && !primaryCall.isInEmergencyCallback()) {
        if (!CallStateUtil.isCallDialing(primaryCall)) {
          secondaryCallsBuilder.addAll(peer.primaryCalls);
        }
      } else {
        secondaryCallsBuilder.add(audioButtonPeer);
      }
      // The pager displays secondaryCalls, and hasButton and setButtonsEnabled scan it.
      peer.secondaryCalls = secondaryCallsBuilder.build();

      view = inflater.inflate(2131624107, container, false);
      peer.callButtonPeer = ViewHelpers.createImageBinding(peer.fragment, view, (ImageView) view.findViewById(2131427646));
      peer.callButtonPeer.setInMultiWindowMode(peer.fragment.requireActivity().isInMultiWindowMode());
      view.findViewById(2131427975).setOnClickListener(new EndCallClickListener2(peer));
      // Without READ_PHONE_STATE the voice network type falls back to NETWORK_TYPE_UNKNOWN; the
      // phone type below is read either way.
      if (CompatUtils.checkSelfPermission(peer.fragment.requireContext(), "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
        peer.voiceNetworkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
      } else {
        peer.voiceNetworkType = peer.fragment.requireContext().getSystemService(TelephonyManager.class).getVoiceNetworkType();
      }
      peer.phoneType = peer.fragment.requireContext().getSystemService(TelephonyManager.class).getPhoneType();

      ViewPager viewPager = (ViewPager) view.findViewById(2131427964);
      viewPager.setVisibility(View.VISIBLE);
      peer.pagerAdapter = new InCallButtonGridPagerAdapter(peer.fragment.requireContext(), viewPager, null, peer.secondaryCalls, false);
      viewPager.e(0);

      // Replays a secondary info that setSecondary stored while the fragment was not added, now
      // that the pager adapter exists.
      SecondaryInfo secondaryInfo = peer.secondaryInfo;
      if (secondaryInfo != null) {
        peer.setSecondary(secondaryInfo);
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
    return view;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Trace.begin();

    try {
      super.onViewCreated(view, savedInstanceState);
      InCallBubbleFragmentPeer peer = peer();
      LogBuilder logBuilder = (LogBuilder) InCallBubbleFragmentPeer.LOG.atInfo();
      logBuilder.withLogSite("com/android/incallui/incall/impl/InCallBubbleFragmentPeer", "onViewCreated", 174, "InCallBubbleFragmentPeer.java");
      logBuilder.log("onViewCreated");
      // Order: call actions get the UI and are told it is ready, then the host gets the UI, then
      // the pager is refreshed.
      peer.callActions.setUi(peer);
      peer.callActions.onUiReady();
      peer.primaryCallInfo.setUi(peer);
      peer.updateButtonStates();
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
  public final void onStart() {
    // onStart, onDestroy and onPause trace through a handle from the tracer instead of
    // Trace.begin.
    TraceHandle traceHandle = tracer.traceStart();

    try {
      super.onStart();
      peer().callActions.onInCallScreenStarted();
    } catch (Throwable throwable) {
      try {
        traceHandle.close();
      } catch (Throwable throwable2) {
        ThrowableUtil.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }
    traceHandle.close();
  }

  @Override
  public final void onResume() {
    Trace.begin();

    try {
      super.onResume();
      peer().callActions.onInCallScreenResumed();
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
  public final ActivityComponentCallbacks getTracedLifecycle() {
    return tracedLifecycle;
  }

  @Override
  public final void onDestroy() {
    TraceHandle traceHandle = tracer.traceDestroy();

    try {
      super.onDestroy();
      // The flag is set only after super.onDestroy returns, so peer() still works during it.
      destroyed = true;
    } catch (Throwable throwable) {
      try {
        traceHandle.close();
      } catch (Throwable throwable2) {
        ThrowableUtil.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }
    traceHandle.close();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    Trace.begin();

    try {
      super.onCreate(savedInstanceState);

      InCallBubbleFragmentPeer peer = peer();

      // The host comes from an ancestor implementing InCallPresenterProvider and becomes
      // primaryCallInfo, which the mute and audio controllers receive later.
      peer.primaryCallInfo = ((InCallPresenterProvider) FragmentUtils.getParentUnsafe(peer.fragment, InCallPresenterProvider.class)).getCallButtonHost();

      // Host state is restored only when the fragment is recreated from a bundle, pairing with
      // onSaveInstanceState.
      if (savedInstanceState != null) {
        peer.primaryCallInfo.onRestoreInstanceState();
      }

      CallActions callActions = ((ButtonPresenterProvider) FragmentUtils.getParentUnsafe(peer.fragment, ButtonPresenterProvider.class)).getCallActions();
      // Fails here if the ancestor gives no CallActions, instead of failing later in a click or
      // lifecycle call.
      CompatUtils.requireNonNull(callActions);
      peer.callActions = callActions;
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
  public final InCallBubbleFragmentPeer peer() {
    // Usable only between the peer assignment in onAttach and onDestroy.
    InCallBubbleFragmentPeer peer = this.peer;
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }

  @Override
  protected final FragmentComponentManager createComponentManager() {
    return FragmentComponentManager.forFragment(this);
  }

  @Override
  public final void onAttach(Context context) {
    Trace.begin();

    try {
      // A destroyed instance cannot be attached again; a new fragment is needed.
      if (destroyed) {
        throw new IllegalStateException(
            "A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // The peer is resolved once, so a later attach of the same live instance keeps it and adds
      // no second observer.
      if (peer == null) {
        PeerProvider8 peerProvider;
        try {
          // A component that is not a PeerProvider8 is reported as a missing entry point.
          peerProvider = (PeerProvider8) generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException(
              "Missing entry point. If you're in a test with explicit entry points specified in"
                  + " your @TestRoot, check that you're not missing the one for this class.",
              e);
        }

        peer = peerProvider.getInCallBubbleFragmentPeer();
        // Links the tracer and tracedLifecycle to the fragment's lifecycle events.
        fragmentLifecycle.addObserver(new TracedFragmentLifecycle(tracer, tracedLifecycle));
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

    LayoutInflater wrapped;
    try {
      // Builds an inflater from the component manager's context over the base inflater, then wraps
      // it once more in a ComponentContextWrapper.
      LayoutInflater cloned = LayoutInflater.from(FragmentComponentManager.createLayoutInflaterContext(getBaseLayoutInflater(), this));
      wrapped = LayoutInflater.from(new ComponentContextWrapper(cloned));
    } catch (Throwable throwable) {
      try {
        Trace.end();
      } catch (Throwable throwable2) {
        ThrowableUtil.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }
    Trace.end();
    return wrapped;
  }

  @Override
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Host state is saved after the fragment's own, matching the restore in onCreate.
    peer().primaryCallInfo.onSaveInstanceState();
  }

  @Override
  public final void onPause() {
    TraceHandle traceHandle = tracer.tracePause();

    try {
      super.onPause();
      InCallBubbleFragmentPeer peer = peer();
      // Undoes onViewCreated's readiness: call actions first, then the host, are told the UI is
      // unready.
      peer.callActions.onUiUnready();
      peer.primaryCallInfo.onInCallScreenUnready();
    } catch (Throwable throwable) {
      try {
        traceHandle.close();
      } catch (Throwable throwable2) {
        ThrowableUtil.addSuppressed(throwable, throwable2);
      }
      throw throwable;
    }
    traceHandle.close();
  }
}
