package unnamed;

import java.util.concurrent.Executor;

/**
 * Stand-in for the resource download library's checksum step: a listener of the download steps
 * that checks a downloaded file against the checksum given in the pack's extras under
 * {@link #keyFor} of the verifier's name.
 */
public final class ChangeListener {
  public final Executor executor;

  public ChangeListener(Executor executor) {
    this.executor = executor;
  }

  /** The extras key of the checksum that the named verifier checks. */
  public static String keyFor(String verifierName) {
    return "checksum_" + verifierName;
  }
}
