package unnamed;

/** Told once the app has started. */
public interface StartupListener extends rhk {
  void onStartup();
}
