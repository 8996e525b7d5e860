package unnamed;

import java.util.Optional;
import java.util.function.Supplier;

/**
 * Brings flip-to-silence to the legacy in-call service: while the service is bound, a call list
 * listener silences ringing calls when the phone is flipped over.
 */
public final class FlipToSilenceLegacyAdapter {
  public static final Logger5 LOG =
      Logger5.forClassName("com/android/incallui/FlipToSilenceLegacyAdapter");

  /** Gives the flip-to-silence driver holder, when the feature is on. */
  public final Supplier<Optional> flipToSilenceProvider;
  /** The listener registered with the call list while bound, or null. */
  public CallListener listener;

  public FlipToSilenceLegacyAdapter(Supplier<Optional> flipToSilenceProvider) {
    this.flipToSilenceProvider = flipToSilenceProvider;
  }
}
