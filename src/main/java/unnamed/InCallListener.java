package unnamed;

/** Hears the in-call UI's lifecycle and the in-call service's binding, and takes UI locks. */
public interface InCallListener {
  boolean isActive();

  void onCreate();

  void onResume();

  void onPause();

  void onStop();

  void onDestroy();

  void onBind(String callingPackage);

  void onUnbind(String callingPackage);

  InCallUiLock2 acquireInCallUiLock(String lockName);

  void onCallScreenUiReady(CallScreenUi callScreenUi);
}
