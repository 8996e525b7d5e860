package unnamed;

/** Told when the old blocked-number voicemail data has been cleared. */
public interface MigrationCallback {
  void onComplete();
}
