/*
 * Logs a failed attribute update as severe with its cause; success needs no action.
 */
package unnamed;

final class SetCallAttributesCallback implements FutureCallback {
  public SetCallAttributesCallback() {}

  @Override
  public void onSuccess(Object result) {}

  @Override
  public void onFailure(Throwable t) {
    LogBuilder logStatement = (LogBuilder) CallAudioImpl.LOGGER.atSevere();
    logStatement.withCause(t);
    logStatement.withLogSite("com/android/dialer/audio/impl/CallAudioImpl$1", "onFailure", 238, "CallAudioImpl.java");
    logStatement.log("setCallAttributes failed");
  }
}
