package unnamed;

import android.content.Context;

/**
 * Simulator action that starts a given number of simulated incoming calls: one in mode 1, two (a
 * call waiting) in mode 2.
 */
final class ConnectionSimulator {
  private static final String[] NUMBERS = {"+1-650-555-0101", "+1-650-555-0102"};

  private final Context context;
  private final int mode;

  public ConnectionSimulator(Context context, int mode) {
    this.context = context;
    this.mode = mode;
  }

  public void start() {
    for (int i = 0; i < mode && i < NUMBERS.length; i++) {
      SimulatorHelper.addNewIncomingCall(context, NUMBERS[i], 1);
    }
  }
}
