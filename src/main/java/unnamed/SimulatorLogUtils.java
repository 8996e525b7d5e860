package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.provider.CallLog;
import java.util.concurrent.Executor;

/**
 * The simulator's shared helpers: its logger, the blocking settings store, the background
 * executor, and filling the call log with sample calls.
 */
public final class SimulatorLogUtils {
  public static final Logger5 logger =
      Logger5.forClassName("com/android/dialer/simulator/impl/SimulatorUtils");

  private static final String[] SAMPLE_NUMBERS = {
    "+1-650-555-0101", "+1-650-555-0102", "+1-650-555-0103", "+44 20 7946 0000", "+55-31-5555-0100"
  };

  public final Context context;
  /** The blocking settings the legacy-blocking action reads. */
  public final ProtoStore settings;
  public final ListeningExecutorService backgroundExecutor;

  public SimulatorLogUtils(
      Context context, ProtoStore settings, ListeningExecutorService backgroundExecutor) {
    this.context = context;
    this.settings = settings;
    this.backgroundExecutor = backgroundExecutor;
  }

  /**
   * Adds sample calls to the call log on the background executor: for each sample number, one
   * call of each of the given number of types (incoming, outgoing, missed, in that order).
   */
  public ListenableFuture populateDatabases(int typeCount) {
    return backgroundExecutor.submit(() -> {
      long now = System.currentTimeMillis();
      int[] types = {CallLog.Calls.INCOMING_TYPE, CallLog.Calls.OUTGOING_TYPE, CallLog.Calls.MISSED_TYPE};
      int row = 0;
      for (String number : SAMPLE_NUMBERS) {
        for (int t = 0; t < typeCount && t < types.length; t++) {
          ContentValues values = new ContentValues();
          values.put(CallLog.Calls.NUMBER, number);
          values.put(CallLog.Calls.TYPE, types[t]);
          values.put(CallLog.Calls.DATE, now - 60_000L * ++row);
          values.put(CallLog.Calls.DURATION, types[t] == CallLog.Calls.MISSED_TYPE ? 0 : 42);
          context.getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
        }
      }
      return null;
    });
  }

  /** The sample numbers that the simulator fills the call log and the blocked list with. */
  public static String[] sampleNumbers() {
    return SAMPLE_NUMBERS.clone();
  }

  /** The executor the population runs on. */
  public Executor executor() {
    return backgroundExecutor;
  }
}
