/*
 * An Action2 that starts a call from the search fragment with the stored number, ranking and
 * callee id, passing 2 as the third argument and false as the last.
 */
package unnamed;

final class VideoCallAction implements Action2 {
  private final CallHandler rowClickListener;

  private final String phoneNumber;

  private final int ranking;

  private final CalleeIdMessage calleeId;

  public VideoCallAction(
      CallHandler rowClickListener, String phoneNumber, int ranking, CalleeIdMessage calleeId) {
    this.rowClickListener = rowClickListener;
    this.phoneNumber = phoneNumber;
    this.ranking = ranking;
    this.calleeId = calleeId;
  }

  @Override
  public final void execute() {
    // The CallHandler must be a SearchFragment, because execute casts it before calling startCall.
    CallHandler callHandler = this.rowClickListener;
    String phoneNumber = this.phoneNumber;
    int ranking = this.ranking;
    CalleeIdMessage calleeId = this.calleeId;
    ((SearchFragment) callHandler).startCall(
        phoneNumber,
        ranking,
        2,
        calleeId,
        false);
  }
}
