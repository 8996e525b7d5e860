/*
 * Each setter stores its flag and then propagates an immediate null future, so an update is pushed
 * even when the value did not change. AnsweringStartedState and AnsweringEndedState set and clear
 * the interception flag. ConnectedState sets the answering flag, and ActivatedState sets the
 * disconnecting flag.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

/** Holds flags of a call and propagates an update whenever one of them is set. */
public final class CallFlagsTracker {
  private final AtomicBoolean interceptionFlag = new AtomicBoolean();
  private final AtomicBoolean answeringFlag = new AtomicBoolean();
  private final AtomicBoolean disconnectingFlag = new AtomicBoolean();
  private final InCallUpdatePropagatorImpl sequencer;

  public CallFlagsTracker(InCallUpdatePropagatorImpl sequencer) {
    this.sequencer = sequencer;
  }

  void setInterceptionFlag(boolean isIntercepted) {
    interceptionFlag.set(isIntercepted);
    sequencer.propagate(ImmediateFuture.NULL);
  }

  void setAnsweringFlag(boolean isAnswering) {
    answeringFlag.set(isAnswering);
    sequencer.propagate(ImmediateFuture.NULL);
  }

  void setDisconnectingFlag(boolean isDisconnecting) {
    disconnectingFlag.set(isDisconnecting);
    sequencer.propagate(ImmediateFuture.NULL);
  }
}
