package unnamed;

/** The storage entry point of the app component; nothing is asked of it by this type. */
public interface StorageComponent {}
