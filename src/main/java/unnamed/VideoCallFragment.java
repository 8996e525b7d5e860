/*
 * Hosts the video call screen as a fragment that gets its VideoCallFragmentPeer on first attach
 * and passes each lifecycle step to it. onCreate chooses the outline shape and registers the
 * camera-permission result listener. onCreateView inflates one of two layouts, binds views into
 * peer fields and wires listeners, and onViewCreated gets presenters from parent fragments and
 * builds controllers for whichever control set was bound. onStart schedules the two dialog futures
 * and onStop cancels them. Each callback runs inside a trace section that is closed even when the
 * body throws, with any close failure added as suppressed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.app.Fragment$7;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.incallui.hold.OnHoldView;
import com.android.incallui.video.impl.CheckableImageButton;
import com.google.apps.tiktok.inject.baseclasses.TracedFragmentLifecycle;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Video calling screen.
 */
public final class VideoCallFragment extends InjectingFragmentBase implements PeerProvider10, GeneratedComponentManager {
  /**
   * Null until the first onAttach; peer() refuses access before then and after onDestroy.
   */
  private VideoCallFragmentPeer peer;

  /**
   * Returned by getTracedLifecycle, used in onCreate to add the permission-request observer, and
   * wrapped by the traced observer added on first attach.
   */
  private final ActivityComponentCallbacks tracedLifecycle = new ActivityComponentCallbacks(this);

  /**
   * Set in onDestroy. After that, peer() and any later onAttach throw IllegalStateException.
   */
  private boolean destroyed;

  /**
   * Built lazily from contextWrapper in getContext and then reused.
   */
  private Context wrappedContext;

  @Deprecated
  public VideoCallFragment() {
    FragmentInitializer.f();
  }

  @Override
  public final void onDestroy() {
    TraceHandle traceHandle = tracer.traceDestroy();
    try {
      super.onDestroy();
      // Set only after super.onDestroy returns.
      this.destroyed = true;
    } catch (Throwable e) {
      // A close failure is attached as suppressed, so the body's exception is the one that
      // propagates; every other callback follows the same pattern.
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
      VideoCallFragmentPeer videoCallFragmentPeer = this.peer();
      LogBuilder logBuilder = (LogBuilder) VideoCallFragmentPeer.LOGGER.atInfo();
      logBuilder.withInjectedLogSite("com/android/incallui/video/impl/VideoCallFragmentPeer", "onCreate", 270,
          "VideoCallFragmentPeer.java");
      logBuilder.log("onCreate");
      // The button host comes from the parent implementing InCallPresenterProvider. It is fetched
      // before the restore below, which calls it.
      videoCallFragmentPeer.callButtonHost = ((InCallPresenterProvider) FragmentUtils.getParentUnsafe(videoCallFragmentPeer.fragment, InCallPresenterProvider.class)).getCallButtonHost();
      // State is restored only when the fragment is re-created with a saved bundle, mirroring
      // onSaveInstanceState.
      if (savedInstanceState != null) {
        videoCallFragmentPeer.callButtonHost.onRestoreInstanceState();
      }

      // True selects a rounded-corner outline sized from a dimension resource, and false selects
      // the circle outline; the choice is stored on the peer.
      if ((Boolean) videoCallFragmentPeer.useRoundedOutline.get()) {
        int backgroundCornerRadius = videoCallFragmentPeer.fragment.getResources().getDimensionPixelSize(2131166068);
        videoCallFragmentPeer.outlineProvider = new RoundedOutlineProvider(backgroundCornerRadius);
      } else {
        videoCallFragmentPeer.outlineProvider = new CircleOutlineProvider();
      }

      VideoCallFragment fragment = videoCallFragmentPeer.fragment;
      ResultV contract = new ResultV();
      CameraPermissionListener permissionListener = new CameraPermissionListener(videoCallFragmentPeer);
      ActivityHolder2 activityHolder = new ActivityHolder2(fragment);
      AtomicReference reference = new AtomicReference<>();
      // One AtomicReference is shared by the lifecycle observer and the peer's FragmentObserver.
      // CameraPermissionListener is passed in as the result callback.
      fragment.tracedLifecycle.addObserver(new Fragment$7(fragment, activityHolder, reference, contract, permissionListener));
      videoCallFragmentPeer.observer = new FragmentObserver(reference);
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
    View view;
    try {
      super.onCreateView(inflater, container, savedInstanceState);
      VideoCallFragmentPeer videoCallFragmentPeer = this.peer();
      LogBuilder logBuilder = (LogBuilder) VideoCallFragmentPeer.LOGGER.atInfo();
      logBuilder.withInjectedLogSite("com/android/incallui/video/impl/VideoCallFragmentPeer", "onCreateView", 320,
          "VideoCallFragmentPeer.java");
      logBuilder.log("onCreateView");
      // Inflates with a clone of the inflater themed on the activity, so the layout gets that
      // theme and not the container's.
      LayoutInflater themedInflater = inflater.cloneInContext(new ContextThemeWrapper(videoCallFragmentPeer.fragment.requireActivity(), 2132083447));
      // A true useAlternateLayout selects the second layout id, and false selects the first.
      int layoutId = true != videoCallFragmentPeer.useAlternateLayout() ? 2131624114 : 2131624115;
      int defaultVisibility = 0;
      view = themedInflater.inflate(layoutId, container, false);
      // Inset changes on the root reach the peer through this listener, which returns them
      // unconsumed.
      view.setOnApplyWindowInsetsListener(new WindowInsetsListener2(videoCallFragmentPeer));
      videoCallFragmentPeer.contactGridManager = ViewHelpers.createImageBinding(videoCallFragmentPeer.fragment, view, null);
      videoCallFragmentPeer.controlsContainer = view.findViewById(2131428577);
      View fullscreenOnlyView = view.findViewById(2131428576);
      int visibility;
      // In multi-window mode the value is GONE (8), otherwise VISIBLE (0). The same value is
      // reused for the options views below.
      if (true != videoCallFragmentPeer.fragment.requireActivity().isInMultiWindowMode()) {
        visibility = 0;
      } else {
        visibility = 8;
      }
      fullscreenOnlyView.setVisibility(visibility);
      videoCallFragmentPeer.localView = (ImageButton) view.findViewById(2131428564);
      videoCallFragmentPeer.localView.setOnClickListener(videoCallFragmentPeer);
      // Two control sets exist. If a video-controls factory is present, the fullscreen-only view
      // is hidden and the options group follows the multi-window value; otherwise the individual
      // buttons are bound and the peer listens to them. The button fields in the else branch are
      // not assigned in the first case.
      if (videoCallFragmentPeer.videoControlsFactory.get().isPresent()) {
        fullscreenOnlyView.setVisibility(8);
        view.findViewById(2131428546).setVisibility(visibility);
        View optionsView = view.findViewById(2131428565);
        optionsView.setOnClickListener(new OptionsClickListener(videoCallFragmentPeer));
        optionsView.setVisibility(visibility);
      } else {
        videoCallFragmentPeer.primaryActionButton = (ImageButton) view.findViewById(2131428563);
        videoCallFragmentPeer.primaryActionButton.setOnClickListener(videoCallFragmentPeer);
        videoCallFragmentPeer.speakerButton = (CheckableImageButton) view.findViewById(2131428574);
        videoCallFragmentPeer.primaryToggleButton = (CheckableImageButton) view.findViewById(2131428569);
        // Toggle buttons report through checkedChangeListener rather than click listeners, with
        // the peer as receiver.
        videoCallFragmentPeer.primaryToggleButton.checkedChangeListener = videoCallFragmentPeer;
        videoCallFragmentPeer.secondaryToggleButton = (CheckableImageButton) view.findViewById(2131428562);
        videoCallFragmentPeer.secondaryToggleButton.checkedChangeListener = videoCallFragmentPeer;
        videoCallFragmentPeer.secondaryActionButton = (ImageButton) view.findViewById(2131428566);
        videoCallFragmentPeer.secondaryActionButton.setOnClickListener(videoCallFragmentPeer);
        videoCallFragmentPeer.swapButton = (ImageButton) view.findViewById(2131428575);
        // The swap button is GONE in multi-window mode and VISIBLE otherwise.
        videoCallFragmentPeer.swapButton.setVisibility(true == videoCallFragmentPeer.fragment.requireActivity().isInMultiWindowMode() ? 8 : defaultVisibility);
      }
      videoCallFragmentPeer.previewOverlayImage = (ImageView) view.findViewById(2131428580);
      videoCallFragmentPeer.previewImage = (ImageView) view.findViewById(2131428581);
      videoCallFragmentPeer.previewImage.setOnClickListener(new MainClickListener(videoCallFragmentPeer));
      videoCallFragmentPeer.statusImage = (ImageView) view.findViewById(2131428571);
      videoCallFragmentPeer.onHoldView = (OnHoldView) view.findViewById(2131428570);
      videoCallFragmentPeer.nameLabel = (TextView) view.findViewById(2131428573);
      // Live region mode 1 is the platform's polite mode, so name changes are announced without
      // interrupting other speech.
      videoCallFragmentPeer.nameLabel.setAccessibilityLiveRegion(1);
      videoCallFragmentPeer.secondaryStatusImage = (ImageView) view.findViewById(2131428572);
      View previewTextureView = view.findViewById(2131428579);
      // Clipping to the outline makes the preview draw only inside its outline shape.
      previewTextureView.setClipToOutline(true);
      previewTextureView.addOnLayoutChangeListener(new PreviewLayoutListener(videoCallFragmentPeer));
      videoCallFragmentPeer.remoteVideoOffView = view.findViewById(2131428582);
      // This view is kept only through its listener; no peer field refers to it.
      view.findViewById(2131428583).addOnLayoutChangeListener(new RemoteLayoutListener(videoCallFragmentPeer));
      videoCallFragmentPeer.primaryContainer = view.findViewById(2131428568);
      videoCallFragmentPeer.secondaryContainer = view.findViewById(2131428567);
    } catch (Throwable e) {
      try {
        Trace.end();
      } catch (Throwable e1) {
        ThrowableUtil.addSuppressed(e, e1);
      }
      throw e;
    }
    Trace.end();
    return view;
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState) {
    Trace.begin();
    try {
      super.onViewCreated(view, savedInstanceState);
      VideoCallFragmentPeer videoCallFragmentPeer = this.peer();
      LogBuilder logBuilder = (LogBuilder) VideoCallFragmentPeer.LOGGER.atInfo();
      logBuilder.withInjectedLogSite("com/android/incallui/video/impl/VideoCallFragmentPeer", "onViewCreated", 416,
          "VideoCallFragmentPeer.java");
      logBuilder.log("onViewCreated");
      // Both presenters come from parent fragments, so this fragment must be nested under hosts
      // implementing these interfaces, or getParentUnsafe's lookup governs the outcome.
      videoCallFragmentPeer.callActions = ((ButtonPresenterProvider) FragmentUtils.getParentUnsafe(videoCallFragmentPeer.fragment, ButtonPresenterProvider.class)).getCallActions();
      videoCallFragmentPeer.callController = ((VideoPeerProvider) FragmentUtils.getParentUnsafe(videoCallFragmentPeer.fragment, VideoPeerProvider.class)).getVideoPeer();
      // Matches the branch taken in onCreateView. Either the factory builds the button grid, or a
      // speaker controller and a swap-button visibility controller are built on the views bound
      // there.
      if (videoCallFragmentPeer.videoControlsFactory.get().isPresent()) {
        videoCallFragmentPeer.videoControls = ((VideoCallButtonGridPage) videoCallFragmentPeer.videoControlsFactory.get().get()).createButtons(videoCallFragmentPeer.callActions, videoCallFragmentPeer.callController, videoCallFragmentPeer.callButtonHost, videoCallFragmentPeer.onHoldView);
      } else {
        videoCallFragmentPeer.speakerButtonController = new SpeakerButtonController(videoCallFragmentPeer.speakerButton, videoCallFragmentPeer.callButtonHost, videoCallFragmentPeer.callController);
        videoCallFragmentPeer.visibilityController = new ViewVisibilityController(videoCallFragmentPeer.swapButton, videoCallFragmentPeer.onHoldView, videoCallFragmentPeer.callActions, videoCallFragmentPeer.callController);
      }
      // The peer becomes the UI of the call controller, the action presenter and the button host,
      // in that order, and the action presenter gets onUiReady right after setUi.
      videoCallFragmentPeer.callController.initialize(videoCallFragmentPeer.fragment.getContext(), videoCallFragmentPeer);
      videoCallFragmentPeer.callActions.setUi(videoCallFragmentPeer);
      videoCallFragmentPeer.callActions.onUiReady();
      videoCallFragmentPeer.callButtonHost.setUi(videoCallFragmentPeer);
      view.setOnSystemUiVisibilityChangeListener(videoCallFragmentPeer);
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
  public final void onStart() {
    Trace.begin();
    try {
      super.onStart();
      VideoCallFragmentPeer videoCallFragmentPeer = this.peer();
      LogBuilder logBuilder = (LogBuilder) VideoCallFragmentPeer.LOGGER.atInfo();
      logBuilder.withInjectedLogSite("com/android/incallui/video/impl/VideoCallFragmentPeer", "onStart", 454,
          "VideoCallFragmentPeer.java");
      logBuilder.log("onStart");
      // The call controller is resumed on start, not in onResume; onStop pauses it.
      videoCallFragmentPeer.callController.onResume();
      // Each start schedules a fresh future that yields true after 2000 ms. A stop within that
      // time cancels it before it completes.
      videoCallFragmentPeer.cameraPermissionFuture = videoCallFragmentPeer.executors.value.schedule(TrueCallable.TRUE_CALLABLE, 2000L, TimeUnit.MILLISECONDS);
      // The supplier reads the peer's field at fetch time, so the registered dialog follows the
      // future assigned just above, and CameraPermissionCallback receives the outcome.
      videoCallFragmentPeer.futureCallbacks.addCallback(videoCallFragmentPeer.dialogManager.registerDialog(new CameraPermissionFutureSupplier(videoCallFragmentPeer), "camera_permission_dialog_content_key"), new CameraPermissionCallback(videoCallFragmentPeer));
      // The video-charges alert follows the same pattern, with a 500 ms delay.
      videoCallFragmentPeer.videoChargesFuture = videoCallFragmentPeer.executors.value.schedule(TrueCallableAlt.TRUE_CALLABLE, 500L, TimeUnit.MILLISECONDS);
      videoCallFragmentPeer.futureCallbacks.addCallback(videoCallFragmentPeer.dialogManager.registerDialog(new VideoChargesFutureSupplier(videoCallFragmentPeer), "video_charges_alert_dialog_content_key"), new VideoChargesAlertCallback(videoCallFragmentPeer));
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
  public final void onResume() {
    TraceHandle traceHandle = tracer.traceResume();
    try {
      super.onResume();
      VideoCallFragmentPeer videoCallFragmentPeer = this.peer();
      LogBuilder logBuilder = (LogBuilder) VideoCallFragmentPeer.LOGGER.atInfo();
      logBuilder.withInjectedLogSite("com/android/incallui/video/impl/VideoCallFragmentPeer", "onResume", 460,
          "VideoCallFragmentPeer.java");
      logBuilder.log("onResume");
      // Screen resume and pause go to the action presenter, separately from the call controller's
      // start and stop calls.
      videoCallFragmentPeer.callActions.onInCallScreenResumed();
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
  public final void onPause() {
    Trace.begin();
    try {
      super.onPause();
      VideoCallFragmentPeer videoCallFragmentPeer = this.peer();
      LogBuilder logBuilder = (LogBuilder) VideoCallFragmentPeer.LOGGER.atInfo();
      logBuilder.withInjectedLogSite("com/android/incallui/video/impl/VideoCallFragmentPeer", "onPause", 466,
          "VideoCallFragmentPeer.java");
      logBuilder.log("onPause");
      videoCallFragmentPeer.callActions.onInCallScreenPaused();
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
      VideoCallFragmentPeer videoCallFragmentPeer = this.peer();
      LogBuilder logBuilder = (LogBuilder) VideoCallFragmentPeer.LOGGER.atInfo();
      logBuilder.withInjectedLogSite("com/android/incallui/video/impl/VideoCallFragmentPeer", "onStop", 472,
          "VideoCallFragmentPeer.java");
      logBuilder.log("onStop");
      PendingFuture cameraPermissionFuture = videoCallFragmentPeer.cameraPermissionFuture;
      // The null checks cover a stop when onStart has not assigned a future. cancel(true) allows a
      // running task to be interrupted.
      if (cameraPermissionFuture != null) {
        cameraPermissionFuture.cancel(true);
      }
      PendingFuture videoChargesFuture = videoCallFragmentPeer.videoChargesFuture;
      if (videoChargesFuture != null) {
        videoChargesFuture.cancel(true);
      }
      videoCallFragmentPeer.callController.onPause();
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
  public final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Pairs with the onRestoreInstanceState call in onCreate.
    peer().callButtonHost.onSaveInstanceState();
  }

  @Override
  public final void onDestroyView() {
    TraceHandle traceHandle = tracer.traceDestroyView();
    try {
      super.onDestroyView();
      VideoCallFragmentPeer videoCallFragmentPeer = this.peer();
      LogBuilder logBuilder = (LogBuilder) VideoCallFragmentPeer.LOGGER.atInfo();
      logBuilder.withInjectedLogSite("com/android/incallui/video/impl/VideoCallFragmentPeer", "onDestroyView", 478,
          "VideoCallFragmentPeer.java");
      logBuilder.log("onDestroyView");
      // Reverses the UI registration made in onViewCreated, telling the button host and then the
      // action presenter.
      videoCallFragmentPeer.callButtonHost.onInCallScreenUnready();
      videoCallFragmentPeer.callActions.onUiUnready();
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
  public final Context getContext() {
    // Returns null until attach has created contextWrapper. After that a single
    // ComponentContextWrapper is built and reused.
    ContextWrapper contextWrapper = this.contextWrapper;
    if (contextWrapper != null) {
      if (this.wrappedContext == null) {
        this.wrappedContext = new ComponentContextWrapper(contextWrapper);
      }
      return this.wrappedContext;
    }
    return null;
  }

  @Override
  public final void onAttach(Activity activity) {
    Trace.begin();
    try {
      // Adds tracing around the base class's same-activity check and injection.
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
  public final ActivityComponentCallbacks getTracedLifecycle() {
    return this.tracedLifecycle;
  }

  @Override
  protected final FragmentComponentManager createComponentManager() {
    return FragmentComponentManager.forFragment(this);
  }

  @Override
  public final void onAttach(Context context) {
    Trace.begin();
    try {
      // A destroyed instance cannot be reattached, so a new fragment must be created instead.
      if (this.destroyed) {
        throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
      }
      super.onAttach(context);
      // The peer is fetched only on the first attach. super.onAttach has already run injection, so
      // the component is available here.
      if (this.peer == null) {
        FragmentComponent fragmentComponent;
        try {
          fragmentComponent = (FragmentComponent) this.generatedComponent();
        } catch (ClassCastException e) {
          throw new IllegalStateException("Missing entry point. If you're in a test with explicit entry points specified in your @TestRoot, check that you're not missing the one for this class.",
              e);
        }
        this.peer = fragmentComponent.getVideoCallFragmentPeer();
        // The traced lifecycle observer is added together with the peer, so it is added once.
        fragmentLifecycle.addObserver(new TracedFragmentLifecycle(tracer, tracedLifecycle));
      }
      VideoCallFragmentPeer peer = this.peer;
      // Runs on every attach: secondary info already stored on the peer is bound again.
      SecondaryInfo secondaryInfo = peer.secondaryInfo;
      if (secondaryInfo != null) {
        peer.bindSecondaryInfo(secondaryInfo);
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
    LayoutInflater inflater;
    try {
      // The base inflater's context is wrapped by the component manager and again by a
      // ComponentContextWrapper, so views inflated here see the component context.
      LayoutInflater layoutInflater = LayoutInflater.from(FragmentComponentManager.createLayoutInflaterContext(getBaseLayoutInflater(), this));
      inflater = LayoutInflater.from(new ComponentContextWrapper(layoutInflater));
    } catch (Throwable e) {
      try {
        Trace.end();
      } catch (Throwable e1) {
        ThrowableUtil.addSuppressed(e, e1);
      }
      throw e;
    }
    Trace.end();
    return inflater;
  }

  @Override
  public final VideoCallFragmentPeer peer() {
    // Fails fast before the first attach and after onDestroy, so any callback outside that window
    // throws and does not touch a stale peer.
    VideoCallFragmentPeer peer = this.peer;
    if (peer == null) {
      throw new IllegalStateException("peer() called before initialized.");
    }
    if (this.destroyed) {
      throw new IllegalStateException("peer() called after destroyed.");
    }
    return peer;
  }
}
