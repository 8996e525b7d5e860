package unnamed;

/** Entry point of the backup agent into the application component. */
public interface BackupEntryPoint {}
