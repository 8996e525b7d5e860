/*
 * Callback that lets the host learn that feedback has been completed.
 */
package unnamed;

public interface CallFeedbackViewHost {
  public void onFeedbackComplete();
}
