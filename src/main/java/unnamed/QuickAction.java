package unnamed;

/** An action that a shortcut or a search row performs at once. */
public interface QuickAction {
  void perform();
}
