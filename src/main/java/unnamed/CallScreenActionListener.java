/*
 * Single-method callback that hands a CallScreenSettings message to its implementer.
 */
package unnamed;

public interface CallScreenActionListener {
  void onAction(CallScreenSettings settings);
}
