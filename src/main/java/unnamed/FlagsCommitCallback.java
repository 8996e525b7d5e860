/*
 * Future callback that only logs a flag commit's outcome through DialerFlags.LOGGER: the Boolean
 * result at info level, or the failure cause at warning level.
 */
package unnamed;

final class FlagsCommitCallback implements FutureCallback<Boolean> {

  @Override
  public void onSuccess(Boolean result) {
    DialerFlags.LOGGER.atInfo().log("finished with result: %b", result);
  }

  @Override
  public void onFailure(Throwable t) {
    DialerFlags.LOGGER.atWarning().withCause((t)).log("commit failed");
  }
}
