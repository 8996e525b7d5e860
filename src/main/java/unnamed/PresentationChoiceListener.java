/*
 * Choice-list listener for SimulatorDialogFragment that turns the clicked list position into a
 * stored presentation value, which ConfirmCallListener reads later.
 */
package unnamed;

import android.content.DialogInterface;

final class PresentationChoiceListener implements DialogInterface.OnClickListener {
  private final SimulatorDialogFragment dialog;

  public PresentationChoiceListener(SimulatorDialogFragment dialog) { this.dialog = dialog; }
  
  @Override
  public final void onClick(DialogInterface dialog, int choiceId) {
    SimulatorDialogFragment dialogFragment = this.dialog;
    // Positions map out of order, 0→1, 1→4, 2→2, 3→3, so clicking the second item stores 4.
    switch (choiceId) {
      case 0:
        dialogFragment.presentationChoice = 1;
        break;
      case 1:
        dialogFragment.presentationChoice = 4;
        break;
      case 2:
        dialogFragment.presentationChoice = 2;
        break;
      case 3:
        dialogFragment.presentationChoice = 3;
        break;
      // Any position outside 0–3 throws, so the list must not have more than four items.
      default:
        throw new IllegalStateException("Unknown presentation choice selected!");
    }
  }
}
