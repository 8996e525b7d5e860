/*
 * An Action2 that is offered when the video call chooser returns choice 3. It logs that the picker
 * is being shown and starts a call, passing 4 as the third startCall argument.
 */
package unnamed;

public final class ShowVideoCallTypePickerAction implements Action2 {
  private final CallHandler rowClickListener;

  private final String phoneNumber;

  private final int ranking;

  public ShowVideoCallTypePickerAction(
      CallHandler rowClickListener, String phoneNumber, int ranking) {
    this.rowClickListener = rowClickListener;
    this.phoneNumber = phoneNumber;
    this.ranking = ranking;
  }

  @Override
  public final void execute() {
    CallHandler callHandler = this.rowClickListener;
    String phoneNumber = this.phoneNumber;
    int ranking = this.ranking;
    // The handler is cast to SearchFragment, so the row's CallHandler must be that fragment.
    // calleeId is passed as null and the last flag as false.
    LogBuilder logBuilder = (LogBuilder) SearchFragment.LOGGER.atInfo();
    logBuilder.X("com/android/dialer/searchfragment/list/SearchFragment", "showVideoCallTypePicker", 1108, "SearchFragment.java");
    logBuilder.q("showing video call type picker");
    ((SearchFragment) callHandler).startCall(phoneNumber, ranking, 4, null, false);
  }
}
