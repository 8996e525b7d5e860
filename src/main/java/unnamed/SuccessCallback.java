package unnamed;

/**
 * Given the value of a future that succeeded.
 */
public interface SuccessCallback {

  void onSuccess(Object result);
}
