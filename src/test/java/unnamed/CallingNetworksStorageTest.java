/*
 * Covers two pieces of calling-network bookkeeping. The first test stores the same features twice
 * for one call creation time and checks both the in-memory map and the SQLite table, where only
 * one row may appear. The second checks that MissingTimestampsInserter leaves out rows already
 * queued for deletion in PendingMutations.
 */
package unnamed;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.database.Cursor;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A call's calling network features: stored in the database made from the schema, once per change. */
@RunWith(RobolectricTestRunner.class)
public class CallingNetworksStorageTest {

  @Test
  public void newFeaturesAreStoredAndUnchangedOnesAreNotWrittenAgain() throws Exception {
    Context context = RuntimeEnvironment.getApplication();
    CallingNetworksStorage storage =
        new CallingNetworksStorage(
            new SqlDatabaseOpener(context), MoreExecutors.newDirectExecutorService());
    MessageBuilder builder = CallingNetworkFeatures.DEFAULT_INSTANCE.newBuilder();
    CallingNetworkFeatures features = (CallingNetworkFeatures) builder.instance;
    // networkTypes gets a new list from Codec.y() before 2 is added to it.
    features.networkTypes = Codec.y();
    features.networkTypes.add(2);
    CallingNetworkFeatures wifi = (CallingNetworkFeatures) builder.build();

    storage.addCallingNetworks(1000L, wifi).get(5, SECONDS);
    // A second call with equal features for the same creation time; the row count below expects it
    // to write nothing.
    storage.addCallingNetworks(1000L, wifi).get(5, SECONDS);

    // The map is keyed by call creation time in milliseconds.
    assertEquals(wifi, storage.featuresByCreationTime.get(1000L));
    // The cursor sits in try-with-resources, so it is closed even if an assertion fails.
    try (Cursor rows =
        storage.database.getDatabase().rawQuery(
            "SELECT calling_network_features FROM calling_network_properties WHERE call_creation_time_millis = 1000",
            null)) {
      assertEquals(1, rows.getCount());
      rows.moveToFirst();
      // The column holds the message as bytes; parsing them as CallingNetworkFeatures must give
      // back an equal message.
      assertEquals(wifi, Codec.parseFrom(CallingNetworkFeatures.DEFAULT_INSTANCE, rows.getBlob(0)));
    }
  }

  @Test
  public void aRowQueuedForDeleteGetsNoTimestampUpdate() {
    PendingMutations mutations = new PendingMutations();
    // Row 7 is queued for deletion before any timestamps are applied.
    mutations.pendingDeletes.add(7L);
    // Timestamps mapped to the annotated call log rows that hold them.
    new MissingTimestampsInserter(mutations).apply(Map.of(1000L, 7L, 2000L, 8L));
    // Only row 8, for timestamp 2000, gets an update; row 7 gets none because its delete is
    // already queued.
    assertEquals(Set.of(8L), mutations.pendingUpdates.keySet());
  }
}
