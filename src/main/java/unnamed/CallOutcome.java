package unnamed;

/** How a request to a service ended: successfully, or with the exception that failed it. */
public final class CallOutcome {
  public static final CallOutcome SUCCESS = new CallOutcome(null);

  public final Exception failure;

  private CallOutcome(Exception failure) {
    this.failure = failure;
  }

  public static CallOutcome failure(Exception exception) {
    return new CallOutcome(exception);
  }

  public boolean isSuccess() {
    return failure == null;
  }

  @Override
  public String toString() {
    return failure == null ? "SUCCESS" : "FAILURE(" + failure.getClass().getSimpleName() + ")";
  }
}
