package unnamed;

import java.util.Optional;

/** An action offered for a shortcut: how it is shown, and the action when it applies. */
public interface QuickActionOption {
  ShortcutDescriptor describe();

  /** The {@link QuickAction}, if it can run. */
  Optional action();
}
