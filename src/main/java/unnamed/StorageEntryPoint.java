package unnamed;

/** Entry point of storage into the application component; nothing is asked of it by this type. */
public interface StorageEntryPoint {}
