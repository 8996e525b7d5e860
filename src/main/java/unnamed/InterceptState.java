/*
 * The four intercept states passed to CallViewCallbacks.onInterceptStateChanged.
 */
package unnamed;

public enum InterceptState {
  NONE,
  INTERCEPTED,
  RINGING,
  DISCONNECTING
}
