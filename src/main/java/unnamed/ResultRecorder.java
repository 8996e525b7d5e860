/*
 * Last step of FileGroupUpdater's chain: hands the built Interval, the session and the request id
 * to the listener's logGroupInterval, then returns null.
 */
package unnamed;

final class ResultRecorder implements Function {
  private final FileGroupDeps owner;
  private final SessionInfo callback;
  private final int requestId;

  public ResultRecorder(FileGroupDeps owner, SessionInfo callback, int requestId) {
    this.owner = owner;
    this.callback = callback;
    this.requestId = requestId;
  }

   @Override
   public final Object apply(Object obj) {
      FileGroupDeps owner = this.owner;
      SessionInfo callback = this.callback;
      owner.listener.logGroupInterval(callback, (Interval) obj, this.requestId);
      return null;
    }
}
