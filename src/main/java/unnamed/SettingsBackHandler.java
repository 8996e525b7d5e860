package unnamed;

/**
 * The back-press handler that a settings fragment adds to its activity's dispatcher when it starts.
 * Nothing in this build shows a settings screen that takes the press for itself, so its
 * {@link #callback} stays disabled and the press goes on to the activity's own back handling.
 */
public final class SettingsBackHandler {
  public final OnBackPressedCallback callback =
      new OnBackPressedCallback() {
        @Override
        public void a() {}
      };
}
