package unnamed;

import android.content.Context;

/**
 * A step that runs before an outgoing call is placed: it may change the call, and may ask the
 * user first.
 */
public interface PrecallAction {

  /** Whether this step must show something to the user for this call. */
  boolean requiresUi(Context context, CallLogBuilder builder);

  /** Runs the step without user interface. */
  void runWithoutUi(Context context, CallLogBuilder builder);

  /** Runs the step with user interface; the coordinator holds the call until it is done. */
  void runWithUi(PrecallCoordinator coordinator);

  /** The call was given up: closes what the step showed. */
  void onDiscard();
}
