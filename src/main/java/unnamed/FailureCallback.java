package unnamed;

/**
 * Given the cause of a future's failure.
 */
public interface FailureCallback {

  void onFailure(Throwable failure);
}
