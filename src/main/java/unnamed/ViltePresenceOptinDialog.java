package unnamed;

/**
 * The dialog that asks, before a video call, whether the app may discover which contacts can take
 * carrier video calls (ViLTE presence). The precall action dismisses it when the call is dropped.
 */
public class ViltePresenceOptinDialog extends BaseDialogFragment {
  public ViltePresenceOptinDialog() {}

  /** The call that waits for the user's answer; it goes on once the dialog is gone. */
  public PendingAction pendingAction;

  @Override
  public void onDismiss(android.content.DialogInterface dialog) {
    super.onDismiss(dialog);
    if (pendingAction != null) {
      pendingAction.resume();
    }
  }
}
