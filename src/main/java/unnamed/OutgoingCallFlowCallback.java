package unnamed;

import java.util.List;

/**
 * Told about the prompts that an avatar session plays into a call: the caller's intents the
 * session recognized, and a failure of the session.
 */
public interface OutgoingCallFlowCallback {
  void onCallerIntents(List callerIntents);

  void onError(CallAvatarException error);
}
