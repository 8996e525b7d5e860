package unnamed;

/**
 * No-op ToggleListener that ignores both toggle and switch notifications.
 */
final class EmptyToggleListener implements ToggleListener {
  
  public EmptyToggleListener() {
  }
  
  @Override
  public final void onToggled(boolean enabled) {
 }
  @Override
  public final void onSwitched(boolean enabled) {
 }
}
