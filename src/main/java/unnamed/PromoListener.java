/*
 * Callback with no arguments, invoked for a promo event.
 */
package unnamed;

public interface PromoListener {
  void onEvent();
}
