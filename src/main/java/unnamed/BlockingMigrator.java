package unnamed;

/** Moves blocked numbers from the app's own table to the system's list. */
public interface BlockingMigrator {}
