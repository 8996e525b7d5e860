package unnamed;

import android.os.Bundle;

/** A cloud message: its key-value data, with the sender under "from". */
public final class SimulatorMessage {
  public final Bundle data;

  public SimulatorMessage(Bundle data) {
    this.data = data;
  }
}
