package unnamed;

/** Asks for the permission to read the call log, which the voicemail list needs. */
final class RequestPermissionClickListener implements Runnable {
  /** The request code of the call log permission request. */
  static final int REQUEST_CODE = 1;

  private final VisualVoicemailCallLogFragment fragment;

  RequestPermissionClickListener(VisualVoicemailCallLogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void run() {
    fragment.requestPermissions(new String[] {"android.permission.READ_CALL_LOG"}, REQUEST_CODE);
  }
}
