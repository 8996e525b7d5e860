/*
 * Keeps the calling network features of calls in a SQL table keyed by call creation time, and
 * mirrors each write in an in-memory map. addCallingNetworks compares new features with the cached
 * ones, merges them, and writes the merged row through a transaction. The cache is updated inside
 * that transaction, after the insert. The schema drops earlier database versions before it creates
 * the table.
 */
package unnamed;

import android.content.ContentValues;
import android.util.ArrayMap;

import java.util.Map;
import java.util.Optional;

/** Stores the calling network features of calls in a database, keyed by call creation time. */
public final class CallingNetworksStorage{
  public final SqlDatabaseHolder database;

  public CallingNetworksStorage(SqlDatabaseOpener databaseOpener, ListeningExecutorService executor) {
    this.executor = executor;
    this.database = databaseOpener.open("callingnetworks", SCHEMA);
  }

  private static final Schema SCHEMA;

  static {
    SchemaBuilder builder = Schema.newBuilder();
    // Drops all earlier database versions before the table is created.
    SqlSchemaBuilder schemaBuilder = builder.schemaBuilder;
    // These checks require the drop step to come before any upgrade step and to be set only once.
    // Both hold here because the builder has just been created.
    Preconditions.checkState(schemaBuilder.upgradeSteps.build().isEmpty(),
        "dropAllVersionsBefore() must be the first UpgradeStep. The newVersionNumber parameter must be the number of removed addSchemaVersion() steps plus one.");
    Preconditions.checkState(!schemaBuilder.dropVersionsStep.isPresent(),
        "Only one call to dropAllVersionsBefore() may be made. It must be the first call to a SQLSchema.Builder.");
    Preconditions.checkState(true,
        "newVersionNumber must be greater than zero in order for it to drop any previous database version. The newVersionNumber parameter must be the number of removed addSchemaVersion() steps plus one.");
    schemaBuilder.dropVersionsStep = Optional.of(new DropAllVersionsStep());
    builder.addStatement(
        "CREATE TABLE calling_network_properties (call_creation_time_millis INTEGER PRIMARY KEY, calling_network_features BLOB, last_modified_timestamp_millis INTEGER)");
    SCHEMA = builder.build();
  }


  /**
   * Holds the last saved features for each creation time, and is filled by
   * InsertCallingNetworksTransaction after each insert.
   */
  public final Map<Long, CallingNetworkFeatures> featuresByCreationTime = new ArrayMap<>();

  final ListenableFuture addCallingNetworks(
      long creationTimeMillis, CallingNetworkFeatures newFeatures) {
    Map<Long, CallingNetworkFeatures> featuresByCreationTime = this.featuresByCreationTime;
    Long timeNewId = creationTimeMillis;
    CallingNetworkFeatures currentFeatures;
    currentFeatures = (CallingNetworkFeatures) featuresByCreationTime.get(timeNewId);
    // A creation time with no cached entry is compared against the default message, so features
    // that are all default return at once and are never written.
    if (currentFeatures == null) {
      currentFeatures = CallingNetworkFeatures.DEFAULT_INSTANCE;
    }

    if (currentFeatures.equals(newFeatures)) {
      return Futures.immediateFuture(null);
    }
    LOGGER.atInfo().log("Saving new calling network info.");
    // Starts from the saved features and adds the new ones.
    MessageBuilder mergedBuilder = (MessageBuilder) currentFeatures.dynamicMethod(5);
    mergedBuilder.mergeFrom(currentFeatures);
    mergedBuilder.mergeFrom(newFeatures);
    CallingNetworkFeatures mergedFeatures = (CallingNetworkFeatures) mergedBuilder.build();

    ContentValues contentValues = new ContentValues();
    contentValues.put("call_creation_time_millis", timeNewId);
    // The merged features are stored as serialized bytes, and the query classes parse them back
    // with mergeFrom.
    contentValues.put("calling_network_features", mergedFeatures.toByteArray());
    // QueryCallingNetworksSinceQuery filters on this column.
    contentValues.put("last_modified_timestamp_millis", System.currentTimeMillis());

    // The cache entry changes only when the insert inside StoreCallingNetworksFn's transaction
    // runs.
    return this.database.getTransactionRunner()
        .execute(Callables.wrapAsyncFunction(new StoreCallingNetworksFn(this,
            contentValues, creationTimeMillis, mergedFeatures)), this.executor);
  }

  public final ListeningExecutorService executor;

  public static final Logger5 LOGGER =
      Logger5.forClassName("com/android/dialer/callingnetworks/impl/CallingNetworksStorage");
}
