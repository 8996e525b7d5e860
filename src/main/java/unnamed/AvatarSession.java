package unnamed;

import java.util.Optional;

/**
 * A call-screening assistant session on one audio channel: plays prompts and the user's chosen
 * replies into the call, and listens to the caller until told to stop.
 */
public interface AvatarSession {
  /** Whether the session is listening to the caller. */
  boolean isListening();

  /** Starts the session, optionally with a first message. */
  ListenableFuture startCall(Optional firstMessage);

  /** Stops listening, optionally after playing a last message. */
  ListenableFuture stopListening(Optional lastMessage);

  /** Plays the reply for the user's intent. */
  ListenableFuture speak(UserIntent userIntent);

  ListenableFuture playPrompt(
      OutgoingCallFlowCallback handler,
      AudioMessagePlaybackRequest prompt,
      AudioMessagePlaybackRequest fallbackPrompt);

  ListenableFuture setMuted(boolean muted);

  /** Ends the session. */
  void stop();
}
