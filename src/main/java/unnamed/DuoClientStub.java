package unnamed;

/**
 * Stand-in for the client of the Duo video calling app's API. The Duo app is not on the device,
 * so every request fails: tasks fail with a {@link DuoKitException}, launches throw one, and the
 * Duo icon is this app's video camera icon.
 */
public class DuoClientStub {
  private static final String NOT_AVAILABLE = "Duo is not available";

  private static PendingTask failedTask() {
    PendingTask task = new PendingTask();
    task.setException(new DuoKitException(NOT_AVAILABLE));
    return task;
  }

  /** Asks which of the users can be reached on Duo. */
  public PendingTask queryReachability(DuoUserRequest request) {
    return failedTask();
  }

  /** Invites the user to Duo. */
  public PendingTask invite(InviteRequest request) {
    return failedTask();
  }

  /** Asks Duo to update its state. */
  public PendingTask requestUpdate() {
    return failedTask();
  }

  /** Sends the request; its result comes from {@link #getResult()} of the client returned. */
  public DuoClientStub submit(DuoRequest request) throws DuoClientException {
    return this;
  }

  /** The result of the request sent last. */
  public PendingTask getResult() {
    return failedTask();
  }

  public void launchCall(DuoCallRequest request) throws DuoKitException {
    throw new DuoKitException(NOT_AVAILABLE);
  }

  public void launchPromo(DuoPromoRequest request) throws DuoKitException {
    throw new DuoKitException(NOT_AVAILABLE);
  }

  /** The resource id of the Duo icon in the requested size and style. */
  public int getIconResId(IconRequestModel request) {
    return R.drawable.quantum_ic_videocam_vd_theme_24;
  }
}
