package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/** The tables of a room database that are watched for changes, with their shadow tables. */
public final class InvalidationTracker {
  public final RoomDatabase database;
  public final Map shadowTables;
  public final List<String> tables;

  public InvalidationTracker(RoomDatabase database, Map shadowTables, String... tables) {
    this.database = database;
    this.shadowTables = shadowTables;
    this.tables = Arrays.asList(tables);
  }
}
