package unnamed;

import android.content.Context;

import java.util.Optional;
import java.util.function.Supplier;

/**
 * What the call details screen loads its data with: the caller information of the calls'
 * numbers, their call screen transcripts (when that feature is on and a loader exists), and
 * assisted dialing details, on a background and a lightweight executor.
 */
public final class CallDetailsFetcher {
  public static final Logger5 LOG =
      Logger5.forClassName("com/android/dialer/calldetails/CallDetailsFetcher");

  public final Context context;
  public final ListeningExecutorService backgroundExecutor;
  public final ListeningExecutorService lightweightExecutor;
  public final CallLogLoader callLogLoader;
  /** Whether call screen transcripts are shown. */
  public final Supplier<Boolean> speakeasyEnabled;
  /** Loads call screen transcripts, when the app has that feature. */
  public final Optional callScreenDataLoader;

  public CallDetailsFetcher(
      Context context,
      ListeningExecutorService backgroundExecutor,
      ListeningExecutorService lightweightExecutor,
      CallLogLoader callLogLoader,
      Supplier<Boolean> speakeasyEnabled,
      Optional callScreenDataLoader) {
    this.context = context;
    this.backgroundExecutor = backgroundExecutor;
    this.lightweightExecutor = lightweightExecutor;
    this.callLogLoader = callLogLoader;
    this.speakeasyEnabled = speakeasyEnabled;
    this.callScreenDataLoader = callScreenDataLoader;
  }

  /** Loads the caller information of a set of numbers. */
  public interface CallLogLoader {
    ListenableFuture load(Context context, ImmutableSet numbers);
  }
}
