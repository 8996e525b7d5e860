package unnamed;

/**
 * The call screen's presenter: the screen attaches with {@link #setUi}, reports its lifecycle,
 * and forwards the end-call, conference, swap and secondary-call clicks.
 */
public interface CallActions {
  void setUi(InCallView ui);

  void onUiReady();

  void onUiUnready();

  void onInCallScreenStarted();

  void onInCallScreenResumed();

  void onInCallScreenPaused();

  void onEndCallClicked();

  void manageConference();

  void onSwapClicked();

  void showSwapOptions();

  void onSecondaryActionClicked();

  void onSwitchToSecondaryClicked();

  /** The Atlas layout of the screen is in place and the screen is shown. */
  void onAtlasLayoutConfigured();
}
