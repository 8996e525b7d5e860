package unnamed;

import java.util.List;

/** Told when the conversations of a screened call change, or when tracking them fails. */
public interface ConversationObserver {
  void onConversationsChanged(List conversations);

  void onError(OtpError otpError);
}
