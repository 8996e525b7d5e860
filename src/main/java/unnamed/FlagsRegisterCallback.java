/*
 * Result callback, reachable only through INSTANCE because the constructor is private, that logs
 * the value of status.getStatus() after a phenotype registration.
 */
package unnamed;

final class FlagsRegisterCallback implements ResultCallback<Status> {
  @Override
  public void onResult(Status status) {
    DialerFlags.LOGGER.atInfo().log("phenotype register status: %b", status.getStatus());
  }
  static final ResultCallback<Status> INSTANCE = new FlagsRegisterCallback();
  private FlagsRegisterCallback() { }
}
