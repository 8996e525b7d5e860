package unnamed;

import android.content.Context;

/**
 * Runs one of the simulator's call modes: mode 1 one incoming call, mode 2 a call waiting (two
 * incoming calls), mode 3 a conference of three incoming calls. {@link #start} and {@link #run}
 * both place the mode's calls.
 */
final class SimulatorModeRunner implements Runnable {
  private static final String[] NUMBERS = {"+1-650-555-0101", "+1-650-555-0102", "+1-650-555-0103"};
  private final Context context;
  private final int mode;

  public SimulatorModeRunner(Context context, int mode) {
    this.context = context;
    this.mode = mode;
  }

  public void start() {
    run();
  }

  @Override
  public void run() {
    for (int i = 0; i < mode && i < NUMBERS.length; i++) {
      SimulatorHelper.addNewIncomingCall(context, NUMBERS[i], 1);
    }
  }
}
