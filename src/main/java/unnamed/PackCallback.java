/*
 * Listener told when a pack operation succeeds, fails or is cancelled.
 */
package unnamed;

public interface PackCallback {
  void onSuccess();

  void onFailure();

  void onCancel();
}
