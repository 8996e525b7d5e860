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

  /**
   * The adapter as the service injector builds it: the driver holder comes from the gated feature
   * while it is enabled. The context and logger are those of the in-call service.
   */
  public FlipToSilenceLegacyAdapter(
      android.content.Context context, ContactEventLogger logger, GatedFeature flipToSilenceFeature) {
    this(flipToSilenceFeature::getIfEnabled);
  }
}
