package unnamed;

/** Moves settings into a new store, once: the migrated settings, the migration, and the settings. */
public interface StoreMigration {
  ListenableFuture migratedSettingsStream();

  ListenableFuture migrate(MessageLiteOrBuilder message);

  ListenableFuture settingsStream();
}
