package unnamed;

/** Told once the app has started. */
public interface StartupListener extends StartupTask {
  void onStartup();
}
