package unnamed;

/**
 * No-op StateListener2 whose reset and state-change callbacks do nothing.
 */
final class EmptyStateListener implements StateListener2 {
  
  public EmptyStateListener() {
  }
  
  @Override
  public final void onStateChanged(boolean supported) {
 }
  @Override
  public final void onReset() {
 }
}
