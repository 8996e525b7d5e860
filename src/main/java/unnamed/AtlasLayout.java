package unnamed;

/**
 * The business-call (Atlas) feature as the call screens, call history and settings use it: its
 * in-call layout and fragment, its number check and state, its texts for history rows, its
 * settings entry, and the actions it offers.
 */
public interface AtlasLayout {
  /** The feature's UI state, as the in-call screen lays its buttons out for it. */
  interface UiState {
    AtlasState currentState();
  }

  /** The feature's own state. */
  interface Atlas {
    Object getState();
  }

  /** The entry the feature adds to the call settings. */
  interface SettingsItem {
    int getTitle();
  }

  /** The settings fragment the entry opens. */
  interface FragmentInfo {
    String getClassName();
  }

  /** The feature's status as the in-call service reports it. */
  final class Status {
    public final int value;

    public Status(int value) {
      this.value = value;
    }
  }

  /** Where the status is read from. */
  interface StatusHolder {
    Status getStatus();
  }

  /** A future of the business details of the calls in the history, by call. */
  ListenableFuture loadCallDetailsMap();

  AtlasText getText();

  AtlasText getStrings();

  /** The in-call fragment that shows the business found for the call. */
  Fragment2 createFragment(AtlasBusinessInfo businessInfo);

  AtlasLayoutConfig getConfig();

  AtlasNumberChecker numberChecker();

  UiState uiState();

  Atlas getAtlas();

  SettingsItem getItem();

  FragmentInfo getFragmentInfo();

  AtlasCallInfo getCallInfo();

  StatusHolder getUiState();

  /** Tells the feature the call's new extras. */
  void notifyCallExtras(CallExtras2 callExtras);

  /** The feature's pre-call handler. */
  Object get();

  /** Reports the call history entry as spam. */
  void launch(CallHistoryProto callHistory);

  /** Sends feedback on the call's transcript. */
  void send(AtlasRequest request);
}
