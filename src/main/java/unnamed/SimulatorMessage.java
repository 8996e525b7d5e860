package unnamed;

import android.os.Bundle;
import java.util.Map;

/**
 * A cloud message: its key-value data in {@link #a}, with the sender under "from". Handlers that
 * want the data as a map build it once into {@link #b}.
 */
public final class SimulatorMessage {
  /** The message's key-value data, including the reserved "google."/"gcm." keys and "from". */
  public final Bundle a;
  /** The data's string values without the reserved keys; null until a handler builds it. */
  public Map<String, String> b;

  public SimulatorMessage(Bundle data) {
    this.a = data;
  }
}
