/*
 * Saves a list of call log rows to a file through CoalescedRowsDao and loads it back. load returns
 * an Optional that is empty when no file of that name exists. The check shows that a row whose
 * stored state maps to the unknown date group is dropped on load, and each remaining row's count
 * becomes its new position in the list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import java.lang.reflect.Proxy;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The coalesced call log rows kept in a file: saved, then loaded with unknown date groups dropped. */
@RunWith(RobolectricTestRunner.class)
public class CoalescedRowsDaoTest {

  @Test
  public void loadDropsRowsOfUnknownDateGroupAndRenumbersTheRest() {
    Context context = RuntimeEnvironment.getApplication();
    // A proxy that returns null from each MetricEvents method, so the DAO has a metrics object
    // that records nothing.
    MetricEvents noMetrics =
        (MetricEvents)
            Proxy.newProxyInstance(
                MetricEvents.class.getClassLoader(),
                new Class<?>[] {MetricEvents.class},
                (proxy, method, args) -> null);
    CoalescedRowsDao dao =
        new CoalescedRowsDao(context, MoreExecutors.newDirectExecutorService(), null, noMetrics);
    MessageBuilder rows = RealtimeRowList.DEFAULT_INSTANCE.newBuilder();
    // Stored states 1 and 3 are date groups TODAY and OLDER; 0 is UNKNOWN.
    rows.addRows(row(10L, 1));
    // State 0 is the unknown date group, so this row is expected to be missing after load.
    rows.addRows(row(20L, 0));
    rows.addRows(row(30L, 3));

    dao.save((RealtimeRowList) rows.build(), "coalesced_rows_test", MetricEvents.saveAllCalls);
    Optional<?> loaded = dao.load("coalesced_rows_test", MetricEvents.loadAllCalls);

    RealtimeRowList list = (RealtimeRowList) loaded.get();
    // Of three saved rows, two are left, still in the order they were saved.
    assertEquals(2, list.rows.size());
    assertEquals(10L, list.rows.get(0).startMillis);
    assertEquals(0, list.rows.get(0).count);
    // The row saved third becomes count 1, not 2, because the dropped row no longer takes a
    // position.
    assertEquals(30L, list.rows.get(1).startMillis);
    assertEquals(1, list.rows.get(1).count);
    assertFalse(dao.load("no_such_rows_file", MetricEvents.loadAllCalls).isPresent());
  }

  /**
   * Sets the fields on the builder's instance, then builds the row.
   */
  private static RealtimeRow row(long startMillis, int state) {
    MessageBuilder builder = RealtimeRow.DEFAULT_INSTANCE.newBuilder();
    RealtimeRow row = (RealtimeRow) builder.instance;
    row.startMillis = startMillis;
    row.state = state;
    return (RealtimeRow) builder.build();
  }
}
