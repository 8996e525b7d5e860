/*
 * Runnable that, when run, passes the fragment's dialog to the fragment's dismiss listener.
 */
package unnamed;

final class DismissRunnable implements Runnable {
  final BaseDialogFragment dialogState;

  public DismissRunnable(BaseDialogFragment dialogState) {
    this.dialogState = dialogState;
  }

  @Override
  public final void run() {
    dialogState.onDismissListener.onDismiss(dialogState.dialog);
  }
}
