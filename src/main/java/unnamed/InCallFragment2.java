/*
 * Builds and drives the in-call screen: it inflates the call layout, creates a fixed list of
 * button peers that a paging adapter lays out, and implements the view interfaces through which
 * presenters push primary and secondary call info, call state, audio state and button visibility.
 * onAttach pulls feature providers and helpers from CoreComponent2, and onCreate resolves both
 * presenters from parent objects. onCreateView then builds views and buttons and registers the
 * Atlas state receiver, onViewCreated hands the presenters this UI, and onDestroy unregisters the
 * receiver. primaryInfo, primaryCallState and secondaryInfo are shared state that
 * updateButtonStates, the subtitle and the pride animation check all read. Most setters call
 * getButton or touch views, so they work only after onCreateView has run.
 */
package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.telecom.CallAudioState;
import android.telephony.TelephonyManager;
import android.text.BidiFormatter;
import android.text.TextDirectionHeuristics;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.android.incallui.hold.OnHoldView;
import com.android.incallui.incall.impl.CheckableLabeledButton;
import com.google.android.material.tabs.TabLayout;

import java.util.List;
import java.util.Objects;
import java.util.Optional;

/** Displays the in-call experience during a call. */
public final class InCallFragment2 extends Fragment2
    implements InCallView, CallButtonView {

  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/incallui/incall/impl/InCallFragment");

  /**
   * Maps the raw state through DialerComponentUtils.mapEnumValue and decides by the mapped number
   * alone. For example, a mapped 2 returns true and a mapped 5 returns false. A mapped 0 throws
   * NullPointerException, and any value outside 1 to 8 falls through to the IllegalStateException
   * below.
   */
  public static boolean shouldShowButtonGrid(AtlasState atlasState) {
    int stateValue = DialerComponentUtils.mapEnumValue(atlasState.stateValue);
    if (stateValue == 0) {
      throw new NullPointerException();
    }
    switch (stateValue) {
      case 1:
      case 2:
      case 8:
        return true;
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
        return false;
    }
    throw new IllegalStateException("exhaustive switch");
  }

  /** In-call button factory */
  private ButtonFactory buttonFactory;

  /** Pride mode feature provider. */
  private GatedFeature prideFeatureProvider;

  /** Pride call popup. */
  public PrideCallPopup prideCallPopup;

  /**
   * Obtained in onCreate from a parent implementing ButtonPresenterProvider. It gets setUi and
   * onUiReady in onViewCreated, resume and pause notices, and onUiUnready in onDestroy. The
   * switch-to-secondary button is built with this presenter, not with presenter.
   */
  public CallActions callButtonPresenter;

  // Views
  private FrameLayout buttonGridContainer;
  /**
   * Assigned in onAttach. onCreateView, configLayoutForAtlas and updateButtonStates check it for
   * null and throw with a message if it is unset.
   */
  private GatedFeature atlasFeatureProvider;

  private TextView subtitleView;
  private View overflowButton;
  /**
   * Kept from onCreate, where a non-null bundle makes the button host presenter receive
   * onInCallScreenResumed immediately.
   */
  private Bundle savedState;
  /**
   * Read once in onCreateView from TelephonyManager and passed to both the button chooser and the
   * pager adapter in updateButtonStates.
   */
  private int phoneType;
  /**
   * Falls back to NETWORK_TYPE_UNKNOWN when READ_PHONE_STATE is not granted; see onCreateView.
   */
  private int voiceNetworkType;
  /**
   * Taken from the activity's default display in onAttach.
   */
  public int displayId;

  private GatedFeature motoOlsonFeatureProvider;

  /**
   * Only its presence matters here: setSecondary logs the incoming info when it is non-null.
   */
  private ModeLookup secondaryInfoFormatter;
  /**
   * Empty until onCreateView fills it, so any getButton call before then throws AssertionError.
   */
  private ImmutableList<ButtonPeer> buttons = ImmutableList.of();

  /**
   * Null until onCreateView. onDialpadVisibilityChange checks for that case before walking the
   * pages.
   */
  private InCallButtonGridPagerAdapter buttonPagerAdapter;
  /**
   * Passed unchanged to ButtonChooserFactory on every updateButtonStates call.
   */
  public Optional<RttConfiguration> assistedDialingOptional =
      Optional.empty();

  // Feature provider for in-call features
  private GatedFeature incallFeatureProvider;

  // Feature provider for RTT settings
  private GatedFeature rttSettingsFeatureProvider;

  /**
   * Replaced in setCallState. Its callId is compared with the previous one to detect a new call,
   * and its subtitle, number and account id feed the subtitle and the Atlas query.
   */
  public CallState3 primaryCallState = CallState3.empty();
  /**
   * Stays equal to PrimaryInfo.empty() until setPrimary runs. shouldShowPrideCallAnimation treats
   * that empty value as not yet known.
   */
  private PrimaryInfo primaryInfo = PrimaryInfo.empty();
  /**
   * Holds secondary info that arrived before the fragment was added. onViewCreated replays it when
   * it differs from empty, and setSecondary resets it to empty once the info is shown.
   */
  private SecondaryInfo secondaryInfo = SecondaryInfo.empty();
  /**
   * Updated from the activity in onViewCreated and from onMultiWindowModeChanged. While true,
   * updateSubtitle keeps the subtitle hidden.
   */
  private boolean inMultiWindowMode;
  /**
   * Sticky flag. Once shouldShowPrideCallAnimation sets it, every later check returns false at
   * once. Nothing here clears it again.
   */
  public boolean emergencyCallDetected;

  /**
   * Like secondaryInfoFormatter, it only gates the log line in setPrimary.
   */
  private CoreComponent2 primaryInfoFormatter;

  // Mute feedback controller
  private MetricEvents muteFeedbackController;

  // Bottom button.
  public View bottomButton;
  /**
   * Cleared in every onResume. While true, showOrHidePrideCallAnimation returns before it consults
   * the pride feature.
   */
  public boolean prideAnimationShown;

  /**
   * The default and expanded params adjust the size/position of the bottomButton and the button
   * grid for emergency calls.
   */

  private RelativeLayout.LayoutParams defaultBottomParams;
  /**
   * The expanded variants are copies of the default params built in onCreateView.
   * updateButtonStates swaps between default and expanded according to primaryInfo.isEmergency.
   */
  private RelativeLayout.LayoutParams expandedBottomParams;
  private RelativeLayout.LayoutParams defaultButtonGridParams;
  private RelativeLayout.LayoutParams expandedButtonGridParams;

  /**
   * Set at the start of onCreateView. initContactGrid and updateSystemUiVisibility rely on it
   * being non-null.
   */
  public View rootView;

  /**
   * Created in onCreate on the child fragment manager. configLayoutForAtlas uses it to run the
   * Atlas number check and deliver the result to AtlasConfigCallback.
   */
  private CallbackRegistrar atlasNumberCheck;
  public CallbackRegistrar prideModeCheck;
  /**
   * Obtained in onCreate from a parent implementing InCallPresenterProvider. Every button except
   * switch-to-secondary and the empty button is built with it.
   */
  public CallButtonHost presenter;

  public LinearLayout buttonGrid;
  /**
   * Created in onCreateView by initContactGrid(2), which picks the secondary grid layout.
   */
  public ContactGridManager2 contactGridManager;
  private FrameLayout contactGridContainer;
  /**
   * Registered with LocalBroadcasts at the end of onCreateView and unregistered in onDestroy.
   */
  private final CallStateReceiver atlasStateReceiver = new CallStateReceiver(this);
  /**
   * Each lifecycle override sends its matching event here before calling super.
   */
  public final ActivityComponentCallbacks lifecycleRegistry = new ActivityComponentCallbacks(this);
  /**
   * onResume compares it with the current callId and reruns configLayoutForAtlas when they match.
   */
  public Optional<String> deferredAtlasNumber = Optional.empty();

  /**
   * Hides the overlay container when none of its children is visible.
   */
  private void updateOverlayVisibility() {
    // The overlay frame belongs to the activity's view tree, so it is looked up through
    // getActivity rather than through this fragment's root.
    View fragmentContainer = getActivity().findViewById(R.id.incall_overlay_frame_container);
    View primaryInfoFragmentContainer = fragmentContainer.findViewById(R.id.incall_fragment_container);
    View assistedDialingFragmentContainer = fragmentContainer.findViewById(R.id.incall_assisted_dialing_fragment_container);

    // The frame is hidden only when all three children are GONE. A child that is merely INVISIBLE
    // still keeps the frame visible.
    if (primaryInfoFragmentContainer.getVisibility() == View.GONE
        && subtitleView.getVisibility() == View.GONE
        && assistedDialingFragmentContainer.getVisibility() == View.GONE) {
      fragmentContainer.setVisibility(View.GONE);
    } else {
      fragmentContainer.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Shows or hides the subtitle of the primary call.
   */
  private void updateSubtitle() {
    // Before onCreateView there is no subtitle view, so setCallState and the multi-window path
    // simply skip this update.
    if (subtitleView == null) {
      return;
    }
    // Show text subtitle if device is not in system multiwindowing mode and we have text
    if (inMultiWindowMode || TextUtils.isEmpty(primaryCallState.subtitle)) {
      // Visibility is changed, and the overlay recomputed, only on an actual transition, so
      // repeated calls with the same state do no extra work.
      if (subtitleView.getVisibility() != View.GONE) {
        subtitleView.setVisibility(View.GONE);
        updateOverlayVisibility();
      }
    } else {
      // The subtitle is wrapped for left-to-right direction before it goes into the localized
      // caption, so its characters keep their order in right-to-left locales.
      subtitleView.setText(getString(R.string.wifi_alternative_caption,
          BidiFormatter.getInstance()
              .unicodeWrap(primaryCallState.subtitle, TextDirectionHeuristics.LTR)));
      if (subtitleView.getVisibility() != View.VISIBLE) {
        subtitleView.setVisibility(View.VISIBLE);
        updateOverlayVisibility();
      }
    }
  }

  @Override
  public void setVideoStateVisible(boolean isEnabled) {
  }

  /**
   * Syncs the primary overlay fragment, the contact grid and the subtitle with the multi-window
   * flag. It returns early, with a severe log, if the views have not been built yet.
   */
  private void handleMultiWindowModeState(boolean inMultiWindow) {
    if (rootView == null || contactGridManager == null) {
      LOGGER.atSevere()
          .withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "handleMultiWindowModeState", 1111, "InCallFragment.java")
          .log("fragment not initialized and cannot handle multiwindow change");
      return;
    }
    // A change is needed when the flag equals the current visibility. For example, entering
    // multi-window with the fragment visible removes it, and leaving multi-window with it hidden
    // re-adds whatever fragment sits in the container. If no fragment is found there, ofNullable
    // yields empty and setPrimaryFragment only recomputes the overlay.
    if (inMultiWindow == isPrimaryFragmentVisible()) {
      LOGGER.atInfo()
          .withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "handleMultiWindowModeState", 1116, "InCallFragment.java")
          .log("hide: %b", inMultiWindow);
      setPrimaryFragment(inMultiWindow ? Optional.empty() : Optional.ofNullable(
          findPrimaryFragment()));
    }
    contactGridManager.setInMultiWindowMode(inMultiWindow);
    updateSubtitle();
  }

  private Fragment2 findPrimaryFragment() {
    return getChildFragmentManager().findFragmentById(R.id.incall_fragment_container);
  }

  private Fragment2 findAssistedDialingFragment() {
    return getChildFragmentManager().findFragmentById(R.id.incall_assisted_dialing_fragment_container);
  }

  /**
   * Starts an asynchronous Atlas number check for the current call, or logs and returns when the
   * Atlas feature is disabled. It is called from setCallState when the call id changes and from
   * onResume for a deferred request.
   */
  private void configLayoutForAtlas() {
    Checks.checkNotNull(atlasFeatureProvider, "atlasUiFeatureProvider is null");
    Optional<AtlasLayout> atlas = atlasFeatureProvider.getIfEnabled();
    if (!atlas.isPresent()) {
      LOGGER.atInfo()
          .withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "configLayoutForAtlas", 1140, "InCallFragment.java")
          .log("Atlas layout - feature absent");
      return;
    }
    LOGGER.atInfo()
        .withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "configLayoutForAtlas", 1144, "InCallFragment.java")
        .log("Atlas layout - configuring");
    AtlasLayout atlasLayout = atlas.get();
    CallbackRegistrar atlasNumberCheck2 = atlasNumberCheck;
    Context context = getContext();
    // A detached fragment has no context, so this throws in that case instead of starting the
    // check.
    CompatUtils.requireNonNull(context);
    AtlasNumberChecker numberChecker = atlasLayout.numberChecker();
    AtlasQueryBuilder queryBuilder = AtlasQuery.builder();
    // A null number is sent as an empty string. The account id is passed through as it is.
    queryBuilder.setNumber(StringUtil.nullToEmpty(primaryCallState.number));
    queryBuilder.setAccountId(primaryCallState.accountId);
    // AtlasConfigCallback receives the result together with the layout, and
    // AtlasBusinessErrorHandler handles a failed check.
    atlasNumberCheck2.listen(
        context, numberChecker.checkIsAtlasNumber(queryBuilder.build()),
        new AtlasConfigCallback(InCallFragment2.this, atlasLayout),
        AtlasBusinessErrorHandler.INSTANCE);
  }

  public boolean isPrimaryFragmentVisible() {
    Fragment2 fragment = findPrimaryFragment();
    return fragment != null && fragment.isVisible();
  }

  /**
   * Only these types are forwarded to a peer by setButtonVisible and setButtonEnabled; other types
   * are silently ignored. BUTTON_SWITCH_TO_SECONDARY is not in the set, so only setCallState and
   * setButtonsEnabled change it.
   */
  private static boolean isManagedButton(ButtonType ButtonType) {
    return ButtonType == ButtonType.BUTTON_AUDIO
        || ButtonType == ButtonType.BUTTON_MUTE
        || ButtonType == ButtonType.BUTTON_DIALPAD
        || ButtonType == ButtonType.BUTTON_HOLD
        || ButtonType == ButtonType.BUTTON_SWAP
        || ButtonType == ButtonType.BUTTON_UPGRADE_TO_VIDEO
        || ButtonType == ButtonType.BUTTON_UPGRADE_TO_TRANSMISSION_ONLY_VIDEO
        || ButtonType == ButtonType.BUTTON_ADD_CALL
        || ButtonType == ButtonType.BUTTON_MERGE
        || ButtonType == ButtonType.BUTTON_MANAGE_VOICE_CONFERENCE
        || ButtonType == ButtonType.BUTTON_SWAP_SIM
        || ButtonType == ButtonType.BUTTON_UPGRADE_TO_RTT
        || ButtonType == ButtonType.BUTTON_RECORD
        || ButtonType == ButtonType.BUTTON_EMPTY;
  }

  /**
   * The value is recomputed on each call and never cached. Before onAttach sets the provider, it
   * logs a warning and reports false. A disabled feature also yields false, and otherwise
   * MotoOlsonCliMapper decides.
   */
  private boolean isMotoOlsonCli() {
    if (motoOlsonFeatureProvider == null) {
      LOGGER.atWarning().withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "isOnMotoOlsonCli", 440, "InCallFragment.java").log("motoOlsonFeatureProvider not initialized");
      return false;
    }
    return (Boolean) motoOlsonFeatureProvider.getIfEnabled().map(new MotoOlsonCliMapper(this)).orElse(false);
  }

  /**
   * Linear scan that returns the first peer of the given type. A type absent from buttons, or any
   * call before onCreateView, ends in AssertionError.
   */
  private ButtonPeer getButton(ButtonType ButtonType) {
    for (ButtonPeer button : buttons) {
      if (button.getButtonType() == ButtonType) {
        return button;
      }
    }
    throw new AssertionError("Fail");
  }

  /**
   * Stores the info and refreshes the buttons, because the emergency flag changes the button
   * layout. It then re-evaluates the pride animation, which depends on primaryInfo. It needs the
   * view to exist when showMiddleRow is set.
   */
  @Override
  public void setPrimary(PrimaryInfo primaryInfo) {
    if (primaryInfoFormatter != null) {
      LOGGER.atInfo()
          .withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "setPrimary", 676, "InCallFragment.java")
          .log("primaryInfo: %s", (Object) ModeLookup.describe(primaryInfo));
    }
    this.primaryInfo = primaryInfo;
    updateButtonStates();
    if (primaryInfo.showMiddleRow) {
      final RelativeLayout.LayoutParams rlp;
      contactGridManager.setMiddleRowVisible(true);
      View view = getView().findViewById(R.id.dialpad_container_rect_view);
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      // Dropping the BELOW rule detaches the dialpad container from the view it was anchored
      // under. The params are set back even when they are not RelativeLayout params, which still
      // requests a new layout.
      if (layoutParams instanceof RelativeLayout.LayoutParams) {
        rlp = (RelativeLayout.LayoutParams) layoutParams;
        rlp.removeRule(RelativeLayout.BELOW);
      }
      view.setLayoutParams(layoutParams);
    }

    showOrHidePrideCallAnimation();
  }

  @Override
  public Fragment2 getHostFragment() {
    return this;
  }

  @Override
  public void setCallState(CallState3 primaryCallState) {
    LOGGER
        .atInfo()
        .withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "setCallState", 727, "InCallFragment.java")
        .log("primaryCallState: %s", (Object) primaryCallState);
    // The previous id must be read before the field is overwritten, because the new-call check
    // below compares the two.
    String callId = this.primaryCallState.callId;
    this.primaryCallState = primaryCallState;

    // update overflow button visibility
    GatedFeature rttSettingsFeatureProvider2 = rttSettingsFeatureProvider;
    Checks.checkNotNull(rttSettingsFeatureProvider2, "rttSettingsFeatureProvider null in updateOverflowButton");
    Optional<ProvideRttSettingsUi> rttSettingsFeatureProvider3 = rttSettingsFeatureProvider2.getIfEnabled();
    // RTT counts as enabled only when the settings feature is present and reports a support state
    // other than UNSUPPORTED.
    boolean isRTTEnabled =
        rttSettingsFeatureProvider3.isPresent()
            && rttSettingsFeatureProvider3.get().rttSettings.supportState() != RttConfiguration.UNSUPPORTED;
    boolean isSecInCall = TelephonyUtils.isInSecondaryCall(getContext());

    // All five conditions must hold for the overflow button to show. If any one fails, the button
    // is set to GONE.
    if (primaryCallState.sessionState == 4 && !isRTTEnabled && !isSecInCall && primaryCallState.supportsRtt && !primaryInfo.isEmergency) {
      // The popup menu and its click listener are built only on the transition to visible, so
      // repeated state updates reuse the existing menu.
      if (overflowButton.getVisibility() != View.VISIBLE) {
        LOGGER.atInfo().withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "updateOverflowButton", 1057, "InCallFragment.java").log("showing overflow menu for RTT upgrade");

        PopupMenu menu = new PopupMenu(getContext(), overflowButton, Gravity.END,
            R.attr.actionOverflowMenuStyle, 0);
        menu.inflate(R.menu.incall_overflow_menu);
        // Force icons to show in the popup
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
          menu.setForceShowIcon(true);
        }
        menu.setOnMenuItemClickListener(new RttUpgradeMenuListener(this));
        overflowButton.setOnClickListener(new ShowMenuOnClickListener(menu));
        overflowButton.setVisibility(View.VISIBLE);
      }
    } else {
      overflowButton.setVisibility(View.GONE);
    }

    // For example, a change from id "a" to "b" triggers Atlas configuration. Staying on "a", or
    // moving to an empty or null id, does not.
    if (!Objects.equals(callId, primaryCallState.callId)
        && !TextUtils.isEmpty(primaryCallState.callId)) {
      LOGGER.atInfo().withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "setCallState", 751, "InCallFragment.java").log("Atlas layout - config for a new call");
      configLayoutForAtlas();
    }
    updateSubtitle();
    // The switch-to-secondary state is traced by number: 0 disables its route, 1 enables the route
    // but leaves it unavailable, and 2 enables both.
    getButton(ButtonType.BUTTON_SWITCH_TO_SECONDARY)
        .setRouteEnabled(primaryCallState.switchToSecondaryState != 0);
    getButton(ButtonType.BUTTON_SWITCH_TO_SECONDARY)
        .setAvailable(primaryCallState.switchToSecondaryState == 2);
    updateButtonStates();
  }

  @Override
  public void dispatchPopulateAccessibilityEvent(AccessibilityEvent event) {
    contactGridManager.dispatchPopulateAccessibilityEvent(event);
  }

  @Override
  public Fragment2 getFragment() {
    return this;
  }

  public boolean isAssistedDialingVisible() {
    Fragment2 fragment = findAssistedDialingFragment();
    return fragment != null && fragment.isVisible();
  }

  /**
   * The same dialpad container view whose BELOW rule setPrimary may remove.
   */
  @Override
  public int getPrimaryContainerId() {
    return R.id.dialpad_container_rect_view;
  }

  /**
   * Adjusts the button grid container to the given Atlas state.
   */
  public void adjustButtonGridLayout(AtlasState atlasState) {
    // The cast assumes the container's parent is a RelativeLayout.
    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) buttonGridContainer.getLayoutParams();
    // When the grid is shown it wraps its content under a top margin taken from a dimension
    // resource. When hidden, it fills its parent above bottomButton, leaving the space to the
    // Atlas UI.
    if (shouldShowButtonGrid(atlasState)) {
      int margin = getResources().getDimensionPixelSize(R.dimen.atlas_ui_button_grid_top_margin);
      // The layout params are written back only when one of these three checks differs from the
      // target values.
      if (lp.height != ViewGroup.LayoutParams.WRAP_CONTENT
          || lp.topMargin != margin
          || lp.getRule(RelativeLayout.ABOVE) != RelativeLayout.TRUE) {
        LOGGER.atInfo()
            .withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "adjustInCallButtonGridAndAtlasLayoutSpecs", 1324, "InCallFragment.java")
            .log("button grid should be visible; let it take all available space");
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.topMargin = margin;
        lp.removeRule(RelativeLayout.ABOVE);
        buttonGridContainer.setLayoutParams(lp);
      }
      buttonGrid.setVisibility(View.VISIBLE);
    } else {
      if (lp.height != ViewGroup.LayoutParams.MATCH_PARENT
          || lp.topMargin != 0
          || lp.getRule(RelativeLayout.ABOVE) != R.id.bottomButton) {
        LOGGER.atInfo()
            .withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "adjustInCallButtonGridAndAtlasLayoutSpecs", 1350, "InCallFragment.java")
            .log("button grid should be gone; let Atlas take all available space");
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.topMargin = 0;
        lp.addRule(RelativeLayout.ABOVE, R.id.bottomButton);
        buttonGridContainer.setLayoutParams(lp);
      }
      buttonGrid.setVisibility(View.GONE);
    }
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    LOGGER.atInfo()
        .withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "onCreateView", 276, "InCallFragment.java")
        .log("onCreateView");

    // Limits the font scale and density to the default level.
    if (isMotoOlsonCli()) {
      Configuration newConfig = getActivity().getResources().getConfiguration();
      if (newConfig.fontScale > 1) {
        newConfig.fontScale = (float) 1.0;
      }
      if (newConfig.densityDpi > DisplayMetrics.DENSITY_DEVICE_STABLE) {
        newConfig.densityDpi = DisplayMetrics.DENSITY_DEVICE_STABLE;
      }
      DisplayMetrics metrics =
          this.getActivity().getResources().getDisplayMetrics();
      Display display = ((WindowManager)
          (this.getActivity().getSystemService(
              Context.WINDOW_SERVICE))).getDefaultDisplay();
      display.getMetrics(metrics);
      metrics.scaledDensity = newConfig.fontScale * metrics.density;
      this.getActivity().getBaseContext().getResources()
          .updateConfiguration(newConfig, metrics);
    }

    // The screen is inflated without attaching it to container. The overlay frame is then inflated
    // directly into that root.
    View view = inflater.inflate(R.layout.incall_screen, container, false);
    rootView = view;
    inflater.inflate(R.layout.incall_overlay_frame, (ViewGroup) view, true);
    overflowButton = view.findViewById(R.id.overflow);
    GatedFeature atlasFeatureProvider2 = atlasFeatureProvider;
    Checks.checkNotNull(atlasFeatureProvider2, "atlasUiFeatureProvider null in onCreateView");
    // When Atlas is enabled, HideViewConsumer runs with this fragment before the rest of the views
    // are looked up.
    atlasFeatureProvider2.getIfEnabled().ifPresent(new HideViewConsumer(InCallFragment2.this));
    contactGridContainer = view.findViewById(R.id.contact_grid_frame_container);
    // initContactGrid reads contactGridContainer and rootView, so both must already be assigned at
    // this point.
    contactGridManager = initContactGrid(2);
    subtitleView = view.findViewById(R.id.videoCallScreenHeaderSubtitle);
    buttonGridContainer = view.findViewById(R.id.button_grid_frame_container);

    // The manage-conference button receives this conference manager. checkNotNull with indexes 1
    // and 2 validates it and presenter before any button is built.
    CallActions conferenceManager =
        (CallActions) buttonFactory.conferenceManagerProvider.a();
    ButtonFactory.checkNotNull(conferenceManager, 1);
    ButtonFactory.checkNotNull(presenter, 2);
    // Every type passed to getButton must appear in this list, and getButton returns the first
    // match. setAudioState casts the BUTTON_AUDIO entry to AudioButtonPeer, so that entry must
    // stay an AudioButtonPeer. The switch-to-secondary button takes callButtonPresenter instead
    // of presenter.
    buttons =
        ImmutableList.of(
            new MuteButton(presenter),
            new AudioButtonPeer(presenter),
            new DialpadButton(presenter),
            new HoldButton(presenter),
            new UpgradeButtonState(presenter),
            new SwapCallButton(presenter),
            new MergeButton(presenter),
            new SwapSimCallButton(presenter),
            new ManageConferenceButton(conferenceManager),
            new SwapButtonState(presenter),
            new UpgradeToTransmissionOnlyVideoButton(presenter),
            new UpgradeToRttButton(presenter),
            new RecordButton(presenter),
            new SwitchToSecondaryButton(callButtonPresenter),
            new EmptyButton());

    buttonGrid = view.findViewById(R.id.buttonGrid);
    buttonGrid.setVisibility(View.VISIBLE);
    TabLayout tabLayout = buttonGrid.findViewById(R.id.dialpadGridTabLayout);
    ViewPager pager = buttonGrid.findViewById(R.id.buttonGridViewPager);
    // The adapter receives the full peer list and the Moto Olson CLI flag at creation time.
    // updateButtonStates later chooses which peers appear on its pages.
    buttonPagerAdapter = new InCallButtonGridPagerAdapter(getContext(), pager, tabLayout, buttons, isMotoOlsonCli());
    pager.e(0);

    bottomButton = view.findViewById(R.id.bottomButton);
    bottomButton.setOnClickListener(new EndCallClickListener3(this));
    incallFeatureProvider.getIfEnabled().ifPresent(new FragmentListenerAttacher(InCallFragment2.this));
    /*
     * Keeps the default layout params of the button grid and the bottom button so that they can
     * be restored later.
     */
    defaultButtonGridParams = (RelativeLayout.LayoutParams) buttonGrid.getLayoutParams();
    // The expanded grid params drop the ABOVE and BELOW rules and align their top with
    // bottomButton. The expanded bottom params add a bottom margin taken from a dimension
    // resource.
    expandedButtonGridParams = new RelativeLayout.LayoutParams(defaultButtonGridParams);
    expandedButtonGridParams.removeRule(RelativeLayout.ABOVE);
    expandedButtonGridParams.removeRule(RelativeLayout.BELOW);
    expandedButtonGridParams.addRule(RelativeLayout.ALIGN_TOP, R.id.bottomButton);
    defaultBottomParams = (RelativeLayout.LayoutParams) bottomButton.getLayoutParams();
    expandedBottomParams = new RelativeLayout.LayoutParams(defaultBottomParams);
    expandedBottomParams.bottomMargin = getResources().getDimensionPixelSize(R.dimen.qtan_expand_button_grid_bottom_margin);

    // getVoiceNetworkType needs READ_PHONE_STATE, so without that permission the type is recorded
    // as unknown. getPhoneType below is read either way.
    if (CompatUtils.checkSelfPermission(
        getContext(), Manifest.permission.READ_PHONE_STATE)
        != PackageManager.PERMISSION_GRANTED) {
      voiceNetworkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
    } else {
      voiceNetworkType = getContext().getSystemService(TelephonyManager.class).getVoiceNetworkType();
    }
    phoneType = getContext().getSystemService(TelephonyManager.class).getPhoneType();
    rootView.addOnAttachStateChangeListener(new WindowInsetsListener());

    int navigationBarMode = CoreComponent2.get(getContext()).getPrideModeFlags().resolveThemeMode();
    // Theme mode 2 keeps the default system bar appearance. Any other mode requests light status
    // and navigation bar icons.
    if (navigationBarMode != 2) {
      rootView.setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
    }

    CallStateReceiver recevier = atlasStateReceiver;
    LOGGER
        .atInfo()
        .withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment$AtlasUiStateBroadcastReceiver", "register", 1366, "InCallFragment.java")
        .log("register");
    final Context context;
    // The context comes from the receiver's fragment reference, which is this fragment, so
    // registration needs the fragment to be attached.
    context = recevier.fragment.getContext();
    CompatUtils.requireNonNull(context);
    final LocalBroadcasts registry;
    registry = LocalBroadcasts.getInstance(context);
    registry.registerReceiver(recevier, DialerComponentUtils.createAtlasUiStateFilter());
    ViewListenerUtil.addLayoutListener(
        rootView,
        new HostCallbackRunnable(InCallFragment2.this));

    // Runs after the light-bar flags are set. It only adds or clears the hide-navigation and
    // immersive flags, so those light flags are kept.
    updateSystemUiVisibility();

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    LOGGER.atInfo()
        .withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "onViewCreated", 471, "InCallFragment.java")
        .log("onViewCreated");

    // Both presenters receive this UI only now, after buttons and views exist, because their
    // callbacks use getButton and the views.
    callButtonPresenter.setUi(this);
    callButtonPresenter.onUiReady();

    presenter.setUi(this);

    // Multi-window state is read from the activity here, since onMultiWindowModeChanged may not
    // have fired for the current mode.
    inMultiWindowMode = getActivity().isInMultiWindowMode();
    handleMultiWindowModeState(inMultiWindowMode);
    updateButtonStates();
    // Replays secondary info that setSecondary stored while the fragment was not yet added.
    if (!secondaryInfo.equals(SecondaryInfo.empty())) {
      setSecondary(secondaryInfo);
    }
  }

  @Override
  public void onResume() {
    LOGGER
        .atInfo()
        .withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "onResume", 501, "InCallFragment.java")
        .log("onResume");
    lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_RESUME);
    super.onResume();
    callButtonPresenter.onInCallScreenResumed();
    presenter.onInCallScreenResumed();
    GatedFeature rttFeature = rttSettingsFeatureProvider;
    Checks.checkNotNull(rttFeature, "rttSettingsFeatureProvider null in onResume");
    // When RTT settings are enabled, CallStateMapper2 runs with this fragment. The mapped Optional
    // itself is not used.
    rttFeature.getIfEnabled().map(new CallStateMapper2(InCallFragment2.this));

    // For example, a deferred id "x" and a current callId "x" rerun Atlas configuration. A
    // different id, or no deferred id, skips it.
    if (deferredAtlasNumber.isPresent()
          && Objects.equals(deferredAtlasNumber.get(), primaryCallState.callId)) {
      LOGGER.atInfo().withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "onResume", 534, "InCallFragment.java").log("Atlas layout - fulfill deferred config request");
      configLayoutForAtlas();
    }

    // Allow the pride animation to be shown again.
    prideAnimationShown = false;
    showOrHidePrideCallAnimation();
  }

  @Override
  public void onPause() {
    lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_PAUSE);
    super.onPause();
    // Only the call-actions presenter hears about the pause. The button host presenter gets no
    // pause notice here.
    callButtonPresenter.onInCallScreenPaused();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    // Nothing is written to outState. Only the button host presenter is told that state is being
    // saved.
    presenter.onSaveInstanceState();
  }

  /**
   * Mode 1 shows the primary contact grid with its own avatar. Any other mode, such as the 2
   * passed from onCreateView, shows the secondary grid and picks one of two avatars by the Moto
   * Olson CLI flag.
   */
  public ContactGridManager2 initContactGrid(int mode) {
    View primary = contactGridContainer.findViewById(R.id.contactgrid_primary);
    View secondary = contactGridContainer.findViewById(R.id.contactgrid_secondary);
    final ContactGridManager2 contactGridManager;
    if (mode != 1) {
      primary.setVisibility(View.GONE);
      secondary.setVisibility(View.VISIBLE);
      ImageView avatar = rootView.findViewById(R.id.contactgrid_avatar);
      ImageView avatar2 = rootView.findViewById(R.id.contactgrid_avatar_secondary2);
      View avatarSeparator = rootView.findViewById(R.id.contactgrid_avatar_separator);
      boolean motoOlsonCli = isMotoOlsonCli();
      CoreComponent2.get(getContext()).contactPhotoBinder();
      contactGridManager =
          ViewHelpers.createImageBinding(InCallFragment2.this,
              secondary,
              motoOlsonCli ? avatar2 : avatar);
      // Only the chosen avatar is visible. The separator appears only alongside the second avatar.
      avatar.setVisibility(motoOlsonCli ? View.GONE : View.VISIBLE);
      avatar2.setVisibility(motoOlsonCli ? View.VISIBLE : View.GONE);
      avatarSeparator.setVisibility(motoOlsonCli ? View.VISIBLE : View.GONE);
      // The second avatar is shown without any cropping, border or default photo.
      if (motoOlsonCli) {
        DisplayOptionsBuilder optionsBuilder = DisplayOptions.builder();
        optionsBuilder.setCircleCropPhoto(false);
        optionsBuilder.setCircleBorder(false);
        optionsBuilder.setShowDefaultPlaceholderPhoto(false);
        optionsBuilder.setShowDefaultFallbackPhoto(false);
        contactGridManager.setAvatarDisplayOptions(avatar2, optionsBuilder.build());
      }
    } else {
      primary.setVisibility(View.VISIBLE);
      secondary.setVisibility(View.GONE);
      CoreComponent2.get(getContext()).contactPhotoBinder();
      contactGridManager =
          ViewHelpers.createImageBinding(InCallFragment2.this, primary,
              (ImageView) primary.findViewById(R.id.contactgrid_avatar));
    }

    return contactGridManager;
  }

  /**
   * Buttons are refreshed before the isAdded check, so even info that is only stored still updates
   * the button layout.
   */
  @Override
  public void setSecondary(SecondaryInfo secondaryInfo) {
    if (secondaryInfoFormatter != null) {
      LOGGER.atInfo()
          .withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "setSecondary", 702, "InCallFragment.java")
          .log("secondaryInfo: %s", (Object) ModeLookup.describe(secondaryInfo));
    }
    updateButtonStates();
    if (!isAdded()) {
      // If the fragment is not ready to show this info, record it so it can
      // be shown later from onViewCreated.
      this.secondaryInfo = secondaryInfo;
      return;
    }
    // Once shown, the stored copy is reset to empty so that onViewCreated does not replay it.
    this.secondaryInfo = SecondaryInfo.empty();

    // On the hold banner, the switch and action buttons are visible only under Moto Olson CLI.
    // Their click listeners are replaced with new ones on every call that shows the banner.
    final OnHoldView onHoldView = getView().findViewById(R.id.on_hold_banner);
    if (secondaryInfo.shouldShow) {
      onHoldView.setSecondaryInfo(secondaryInfo);
      onHoldView.setAnimate(true);
      int visibility = isMotoOlsonCli() ? View.VISIBLE : View.GONE;
      onHoldView.switchButton.setVisibility(visibility);
      onHoldView.actionButton.setVisibility(visibility);
      SwitchToSecondaryListener switch2secondary_listener = new SwitchToSecondaryListener(
          this);
      onHoldView.switchButton.setOnClickListener(switch2secondary_listener);
      SecondaryActionClickListener secondarycall_call_listener = new SecondaryActionClickListener(
          this);
      onHoldView.actionButton.setOnClickListener(
          secondarycall_call_listener);
      onHoldView.show();
    } else {
      onHoldView.hide();
    }
  }

  @Override
  public void setEndCallEnabled(boolean enabled) {
    // Null before onCreateView, so an early call does nothing.
    if (bottomButton != null) {
      bottomButton.setEnabled(enabled);
    }
  }

  @Override
  public void setHoldChecked(boolean isChecked) {
    getButton(ButtonType.BUTTON_HOLD).setChecked(isChecked);
  }

  @Override
  public void setConferenceEnabled(boolean enabled) {
    // One flag sets both the route and the availability of the conference button, after which the
    // button layout is refreshed.
    getButton(ButtonType.BUTTON_MANAGE_VOICE_CONFERENCE).setRouteEnabled(enabled);
    getButton(ButtonType.BUTTON_MANAGE_VOICE_CONFERENCE).setAvailable(enabled);
    updateButtonStates();
  }

  @Override
  public boolean isManageConferenceChecked() {
    // Reports the route-enabled flag that setConferenceEnabled and setButtonVisible write.
    return getButton(ButtonType.BUTTON_MANAGE_VOICE_CONFERENCE).isRouteEnabled();
  }

  @Override
  public void showNoteSentToast() {
    LOGGER.atInfo()
        .withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "showNoteSentToast", 793, "InCallFragment.java")
        .log("showNoteSentToast");
    Toast.makeText(getContext(), R.string.note_sent, Toast.LENGTH_LONG).show();
  }

  @Override
  public void updateSystemUiVisibility() {
    // Only the hide-navigation and immersive-sticky bits are toggled. For example, a root with
    // light status bar flags keeps them, whichever branch runs.
    int visibility = rootView.getSystemUiVisibility();
    if (isMotoOlsonCli()) {
      visibility |= View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    } else {
      visibility &= ~(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
    rootView.setSystemUiVisibility(visibility);
  }

  @Override
  public void onDetach() {
    LOGGER.atInfo()
        .withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "onDetach", 669, "InCallFragment.java")
        .log("onDetach");
    super.onDetach();
  }

  @Override
  public void onDialpadVisibilityChange(boolean isShowing) {
    LOGGER.atInfo()
        .withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "onInCallScreenDialpadVisibilityChange", 799, "InCallFragment.java")
        .log("isShowing: %b", isShowing);
    // Marks the dialpad peer checked, then hides six dialpad-number buttons on each built page
    // from accessibility while the dialpad shows. Pages that are not yet built are skipped.
    getButton(ButtonType.BUTTON_DIALPAD).setChecked(isShowing);
    if (buttonPagerAdapter != null) {
      CheckableLabeledButton[] dialpadButton = new CheckableLabeledButton[6];
      for (int i = 0; i < buttonPagerAdapter.currentPageCount; i++) {
        if (buttonPagerAdapter.pageViews[i] == null) {
          continue;
        }
        dialpadButton[0] = (CheckableLabeledButton)
            buttonPagerAdapter.pageViews[i].findViewById(R.id.dialpad_button_number1);
        dialpadButton[1] = (CheckableLabeledButton)
            buttonPagerAdapter.pageViews[i].findViewById(R.id.dialpad_button_number5);
        dialpadButton[2] = (CheckableLabeledButton)
            buttonPagerAdapter.pageViews[i].findViewById(R.id.dialpad_button_number9);
        dialpadButton[3] = (CheckableLabeledButton)
            buttonPagerAdapter.pageViews[i].findViewById(R.id.dialpad_button_number3);
        dialpadButton[4] = (CheckableLabeledButton)
            buttonPagerAdapter.pageViews[i].findViewById(R.id.dialpad_button_number10);
        dialpadButton[5] = (CheckableLabeledButton)
            buttonPagerAdapter.pageViews[i].findViewById(R.id.dialpad_button_number7);
        for (int j = 0; j < dialpadButton.length; j++) {
          // NO_HIDE_DESCENDANTS hides a button and its children from accessibility services. AUTO
          // restores the default when the dialpad closes.
          dialpadButton[j].setImportantForAccessibility(
              isShowing
                  ? View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                  : View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
        }
      }
    }

  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The bundle is stored before super.onCreate, so the resume check below sees it.
    this.savedState = savedInstanceState;
    super.onCreate(savedInstanceState);
    lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_CREATE);
    // The presenter comes from a parent implementing InCallPresenterProvider. On a restore
    // (non-null bundle), it is told at once that the screen has resumed.
    presenter = ((InCallPresenterProvider) FragmentUtils
        .getParentUnsafe(
            this, InCallPresenterProvider.class)).getCallButtonHost();
    if (this.savedState != null) {
      presenter.onInCallScreenResumed();
    }
    callButtonPresenter = ((ButtonPresenterProvider)
        FragmentUtils.getParentUnsafe(
            this, ButtonPresenterProvider.class)).getCallActions();
    CompatUtils.requireNonNull(callButtonPresenter);
    // Each registrar is created on the child fragment manager under its own tag. atlasNumberCheck
    // is used by configLayoutForAtlas.
    atlasNumberCheck = CallbackRegistrar.create(getChildFragmentManager(),
        "InCallFragment.checkIsAtlasNumber");
    prideModeCheck = CallbackRegistrar.create(getChildFragmentManager(),
        "InCallFragment.getPrideModeOn");
  }

  @Override
  public void setButtonVisible(ButtonType ButtonType, boolean visible) {
    if (isManagedButton(ButtonType)) {
      getButton(ButtonType).setRouteEnabled(visible);

      // The analytics event is logged on every call that shows the upgrade-to-video button, not
      // only the first time.
      if (ButtonType == ButtonType.BUTTON_UPGRADE_TO_VIDEO && visible) {
        CoreComponent2.get(getContext()).getAnalytics().logPrimaryEvent(DialerEventType.UPGRADE_TO_VIDEO_CALL_BUTTON_SHOWN);
      }
    }
  }

  @Override
  public void setButtonEnabled(ButtonType ButtonType, boolean enabled) {
    if (isManagedButton(ButtonType)) {
      getButton(ButtonType).setAvailable(enabled);
    }
  }

  @Override
  public void setButtonsEnabled(boolean enabled) {
    // Unlike setButtonEnabled, this loop reaches every peer, including switch-to-secondary and the
    // empty button.
    List<ButtonPeer> ButtonList = buttons;
    int i = 0;
    int j = ButtonList.size();
    while (i < j) {
      ButtonList.get(i).setAvailable(enabled);
      i++;
    }

  }

  @Override
  public void setSwapVisible(boolean visible) {
  }

  @Override
  public void setAudioState(CallAudioState audioState) {
    LOGGER.atInfo()
        .withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "setAudioState", 857, "InCallFragment.java")
        .log("audioState: %s", audioState);
    ((AudioButtonPeer) getButton(ButtonType.BUTTON_AUDIO)).updateAudioState(audioState);
    getButton(ButtonType.BUTTON_MUTE).setChecked(audioState.isMuted());
    // Gives feedback on the mute state.
    if (muteFeedbackController != null) {
      if (audioState.isMuted()) {
        muteFeedbackController.startTimer(MetricEvents.muteOnClicked);
        muteFeedbackController.logTimer(MetricEvents.muteOnClicked);
      } else {
        muteFeedbackController.startTimer(MetricEvents.muteOffClicked);
        muteFeedbackController.logTimer(MetricEvents.muteOffClicked);
      }
    }
  }

  /**
   * Chooses the visible buttons from network type, Wi-Fi, phone type, RTT support, the emergency
   * flag, assisted dialing and the Moto Olson CLI flag. It hands them to the pager adapter, then
   * sizes the grid and bottom button. It does nothing further when the fragment has no context.
   */
  @Override
  public void updateButtonStates() {
    boolean isEmergency = primaryInfo.isEmergency;
    ButtonSelector selector = ButtonChooserFactory.createButtonChooser(voiceNetworkType,
        primaryCallState.isWifi, phoneType, primaryCallState.supportsRtt,
        isEmergency, assistedDialingOptional, isMotoOlsonCli());

    if (getContext() == null) {
      return;
    }

    // Returns the number of buttons the adapter laid out. When no child fragment occupies the grid
    // container, a count of 0 hides the grid.
    int buttonCount = buttonPagerAdapter.updateData(buttons, selector, voiceNetworkType, phoneType, isEmergency);

    // ui changes based on Atlas state values
    if (getChildFragmentManager().findFragmentById(R.id.button_grid_frame_container)
        != null) {
      GatedFeature atlasFeatureProvider2 = atlasFeatureProvider;
      Checks.checkNotNull(atlasFeatureProvider2, "atlasUiFeatureProvider null in updateButtonStates");
      Checks.checkState(atlasFeatureProvider2.getIfEnabled().isPresent(), "atlas is absent");
      AtlasLayout atlasLayout = (AtlasLayout) atlasFeatureProvider2.getIfEnabled().get();
      adjustButtonGridLayout(atlasLayout.uiState().currentState());
    } else {
      buttonGrid.setVisibility(buttonCount == 0 ? View.GONE : View.VISIBLE);
    }

    if (isEmergency) {
      // Update the size/position of the bottomButton and the button grid for emergency calls.
      bottomButton.setLayoutParams(expandedBottomParams);
      buttonGrid.setLayoutParams(expandedButtonGridParams);
      // The negative top padding pulls the grid up by the scrolling dimension. For example, a 48
      // px offset gives a top padding of -48.
      int scrollingValue =
          getResources().getDimensionPixelOffset(R.dimen.qtan_expand_button_grid_scrolling);
      buttonGrid.setPadding(0, -scrollingValue, 0, 0);
    } else {
      /* Reset to the initial layout */
      bottomButton.setLayoutParams(defaultBottomParams);
      buttonGrid.setLayoutParams(defaultButtonGridParams);
      buttonGrid.setPadding(0, 0, 0, 0);
    }

    // Explicit layout requests so the swapped params and padding take effect on the next pass.
    bottomButton.requestLayout();
    buttonGrid.requestLayout();
  }

  @Override
  public void setRecordVisible(boolean visible) {
    // The record button's checked state follows the visible flag.
    getButton(ButtonType.BUTTON_RECORD).setChecked(visible);
  }

  @Override
  public void setRecordEnabled(boolean enabled) {
    // The enabled flag is handed to the record peer through onAudioStateUpdated.
    getButton(ButtonType.BUTTON_RECORD).onAudioStateUpdated(enabled);
  }


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Every provider and helper used later is fetched here. This must run before onCreateView,
    // updateButtonStates and isMotoOlsonCli can work as intended.
    atlasFeatureProvider = CoreComponent2.get(context).atlasUiFeatureProvider();
    rttSettingsFeatureProvider = CoreComponent2.get(context).rttSettingsFeatureProvider();
    incallFeatureProvider = CoreComponent2.get(context).incallFeatureProvider();

    CoreComponent2.get(context).inCallUiDependencies();
    primaryInfoFormatter = CoreComponent2.get(context).primaryInfoFormatter();
    secondaryInfoFormatter = CoreComponent2.get(context).secondaryInfoFormatter();
    motoOlsonFeatureProvider = CoreComponent2.get(context).motoOlsonFeatureProvider();
    muteFeedbackController = CoreComponent2.get(context).muteFeedbackController();
    buttonFactory = CoreComponent2.get(context).buttonFactory();
    prideFeatureProvider = CoreComponent2.get(context).prideFeatureProvider();

    // Get display id for the fragment
    displayId = getActivity().getWindowManager().getDefaultDisplay()
        .getDisplayId();
  }

  // Checks whether the pride call animation may be shown for the current call.
  public boolean shouldShowPrideCallAnimation() {
    // The checks run in order, and the first failing one decides. Emergency, visible assisted
    // dialing and a visible compact primary grid also set the sticky flag, while empty info and
    // Moto Olson CLI do not. For example, once the compact grid is seen, later calls return false
    // at this first check.
    if (emergencyCallDetected) {
      LOGGER.atInfo().withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "shouldShowPrideCallAnimation", 545, "InCallFragment.java").log("previously determined emergency call");
      return false;
    }

    if (primaryInfo.equals(PrimaryInfo.empty())) {
      // If primary info has not been loaded yet, we don't know if it is emergency call or not.
      LOGGER.atInfo().withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "shouldShowPrideCallAnimation", 549, "InCallFragment.java").log("primary info not set yet");
      return false;
    }

    // Also don't show animation if emergency call detected.
    if (primaryInfo.isEmergency || isAssistedDialingVisible()) {
      LOGGER.atInfo()
          .withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "shouldShowPrideCallAnimation", 553, "InCallFragment.java")
          .log("don't show animation for emergency call");
      emergencyCallDetected = true;
      return false;
    }

    if (contactGridContainer.findViewById(R.id.contactgrid_primary).getVisibility() == View.VISIBLE) {
      LOGGER.atInfo()
          .withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "shouldShowPrideCallAnimation", 559, "InCallFragment.java")
          .log("compact contact grid: no pride animation");
      emergencyCallDetected = true;
      return false;
    }

    if (isMotoOlsonCli()) {
      LOGGER.atInfo()
          .withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "shouldShowPrideCallAnimation", 564, "InCallFragment.java")
          .log("Moto Olson CLI: no pride animation");
      return false;
    }
    return true;
  }

  @Override
  public void setPrimaryFragment(Optional<Fragment2> fragment) {
    // A fragment is added only when one is given and none is visible, and removed only when none
    // is given and one is visible. All other combinations commit no transaction, but the overlay
    // is still recomputed.
    boolean inflated = isPrimaryFragmentVisible();
    if (fragment.isPresent() && !inflated) {
      getActivity().findViewById(R.id.incall_fragment_container).setVisibility(View.VISIBLE);
      FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
      transaction.add(
          R.id.incall_fragment_container, fragment.get());
      transaction.commit();
    } else if (!fragment.isPresent() && inflated) {
      getActivity().findViewById(R.id.incall_fragment_container).setVisibility(View.GONE);
      FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
      transaction.remove(findPrimaryFragment());
      transaction.commit();
    }
    updateOverlayVisibility();
  }

  @Override
  public void setAssistedDialingFragment(Optional<Fragment2> fragment) {
    // Same add and remove rules as setPrimaryFragment. In addition, each time the panel is added,
    // an analytics event is logged.
    boolean isInflated = isAssistedDialingVisible();

    if (fragment.isPresent() && !isInflated) {
      getActivity()
          .findViewById(R.id.incall_assisted_dialing_fragment_container)
          .setVisibility(View.VISIBLE);
      FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
      transaction.add(R.id.incall_assisted_dialing_fragment_container, fragment.get());
      transaction.commit();
      CoreComponent2.get(getContext())
          .getAnalytics()
          .logPrimaryEvent(DialerEventType.ASSISTED_EMERGENCY_DIALING_PANEL_SHOWN);
    } else if (!fragment.isPresent() && isInflated) {
      getActivity()
          .findViewById(R.id.incall_assisted_dialing_fragment_container)
          .setVisibility(View.GONE);
      FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
      transaction.remove(findAssistedDialingFragment());
      transaction.commit();
    }

    updateOverlayVisibility();
  }

  @Override
  public void onStart() {
    lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_START);
    super.onStart();
    Activity host = this.getActivity();
    Window window = host.getWindow();
    // Theme mode 2 takes its navigation bar color from ClientInfoUtils on every API level. Other
    // modes use white from API 26 and black below it.
    int mode = CoreComponent2.get(host)
        .getPrideModeFlags()
        .resolveThemeMode();
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      if (mode == 2) {
        int color = ClientInfoUtils.getNavigationBarColor(this.getContext());
        window.setNavigationBarColor(color);
      } else {
        int color = host.getColor(android.R.color.white);
        window.setNavigationBarColor(color);
      }
    } else {
      if (mode == 2) {
        int color = ClientInfoUtils.getNavigationBarColor(this.getContext());
        window.setNavigationBarColor(color);
      } else {
        int color = host.getColor(android.R.color.black);
        window.setNavigationBarColor(color);
      }
    }
  }

  @Override
  public void onStop() {
    lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_STOP);
    super.onStop();
    // A color value of 0 is fully transparent, so stopping clears the navigation bar color that
    // onStart set.
    getActivity()
        .getWindow()
        .setNavigationBarColor(0);
  }

  @Override
  public void onDestroy() {
    lifecycleRegistry.handleLifecycleEvent(LifecycleEvent.ON_DESTROY);
    super.onDestroy();
    // Both presenters are released, then the receiver registered in onCreateView is unregistered
    // using the still-attached context.
    callButtonPresenter.onUiUnready();
    presenter.onInCallScreenUnready();
    CallStateReceiver receiver = atlasStateReceiver;
    LOGGER
        .atInfo()
        .withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment$AtlasUiStateBroadcastReceiver", "unregister", 1373, "InCallFragment.java")
        .log("unregister");
    final Context context;
    context = receiver.fragment.getContext();
    CompatUtils.requireNonNull(context);
    final LocalBroadcasts registry;
    registry = LocalBroadcasts.getInstance(context);
    registry.unregisterReceiver(receiver);
  }

  /* Pride animation starts */
  public void showOrHidePrideCallAnimation() {
    // Called from setPrimary and onResume. Without a context, the fragment is not attached and
    // nothing is done.
    Context context = getContext();
    if (context == null) {
      LOGGER.atInfo()
          .withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "showOrHidePrideCallAnimation", 573, "InCallFragment.java")
          .log("no context yet");
      return;
    }

    if (!shouldShowPrideCallAnimation()) {
      LOGGER.atInfo()
          .withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "showOrHidePrideCallAnimation", 577, "InCallFragment.java")
          .log("before checking pride mode: shouldn't show");

      // If animation popup is still showing, hide it.
      if (prideCallPopup != null && prideCallPopup.isShowing()) {
        LOGGER.atInfo()
            .withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "showOrHidePrideCallAnimation", 579, "InCallFragment.java")
            .log("hiding pride call animation");
        prideCallPopup.dismiss();
        prideCallPopup = null;
      }
      return;
    }

    if (prideAnimationShown) {
      LOGGER.atInfo()
          .withInjectedLogSite("com/android/incallui/incall/impl/InCallFragment", "showOrHidePrideCallAnimation", 587, "InCallFragment.java")
          .log("pride animation already shown");
      return;
    }

    GatedFeature prideFeature = prideFeatureProvider;
    // When the pride feature is enabled, PrideModeConsumer receives this fragment and the context;
    // otherwise nothing happens.
    prideFeature.getIfEnabled().ifPresent(new PrideModeConsumer(InCallFragment2.this, context));
  }

  @Override
  public void onMultiWindowModeChanged(boolean inMultiWindowMode) {
    // The flag is stored first, so the updateSubtitle call inside handleMultiWindowModeState sees
    // the new mode.
    this.inMultiWindowMode = inMultiWindowMode;
    handleMultiWindowModeState(inMultiWindowMode);
  }

}
