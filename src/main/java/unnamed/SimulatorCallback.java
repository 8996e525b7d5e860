/*
 * Receives the values confirmed in the simulator dialog, and ConfirmCallListener calls onConfirm
 * once for each confirm click.
 */
package unnamed;

public interface SimulatorCallback {
  void onConfirm(String number, String cnap, int presentationChoice,
                 boolean skipDialog);
}
