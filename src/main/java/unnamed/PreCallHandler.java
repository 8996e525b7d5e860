package unnamed;

import android.content.Context;

/** A precall plug-in that may change the outgoing call, with or without asking the user. */
public interface PreCallHandler {
  boolean requiresUi(Context context, CallLogBuilder builder);

  /** Changes the call without asking. */
  void applyRttExtra(Context context, CallLogBuilder builder);

  /** Handles the call with the input of the precall screen. */
  void handle(PreCallInput input);

  /** Forgets the state of the last call. */
  void reset();
}
