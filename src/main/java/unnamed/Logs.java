package unnamed;

import java.util.logging.Logger;

/** The logger of the network library's helpers. */
public final class Logs {
  public static final Logger LOGGER = Logger.getLogger("unnamed.Logs");

  private Logs() {}
}
