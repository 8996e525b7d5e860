/*
 * Puts a finished count on badge type 1 of the fragment's peer, but only while the fragment is
 * added; a null result shows 0.
 */
package unnamed;

final class VoicemailCountCallback2 implements SuccessCallback {
  private final CallLogObserver observer;

  public VoicemailCountCallback2(CallLogObserver observer) {
    this.observer = observer;
  }

  @Override
  public final void onSuccess(Object result) {
    CallLogObserver callLogObserver = observer;
    Integer count = (Integer) result;
    if (callLogObserver.fragment.isAdded()) {
      callLogObserver.fragment.peer().setBadgeCount(1, count == null ? 0 : count.intValue());
    }
  }
}
