package unnamed;

/**
 * Listener told of a toggle and of a switch, each with the new checked state.
 */
interface ToggleListener {
  void onToggled(boolean isChecked);

  void onSwitched(boolean isChecked);
}
