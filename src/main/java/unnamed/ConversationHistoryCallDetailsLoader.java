package unnamed;

import android.content.Context;

import java.util.Optional;
import java.util.function.Supplier;

/**
 * What the conversation history call details screen loads its rows with: the executors, the row
 * fetcher, and the optional features (call screen transcripts, Atlas, call recordings,
 * verification) that add to each row.
 */
public final class ConversationHistoryCallDetailsLoader {
  public static final Logger5 LOGGER =
      Logger5.forClassName(
          "com/android/dialer/conversationhistorycalldetails/ConversationHistoryCallDetailsLoader");

  public final Context context;
  public final ListeningExecutorService backgroundExecutor;
  public final ListeningExecutorService lightweightExecutor;
  public final CallDetailsFetcher.CallLogLoader rowsLoader;
  public final Supplier<Boolean> callScreenDetailsEnabled;
  public final Optional callScreenDataLoader;
  public final Supplier<Optional> atlasFeature;
  public final Supplier<Optional> callRecordingFeature;
  public final Supplier<Optional> apostilleFeature;

  public ConversationHistoryCallDetailsLoader(
      Context context,
      ListeningExecutorService backgroundExecutor,
      ListeningExecutorService lightweightExecutor,
      CallDetailsFetcher.CallLogLoader rowsLoader,
      Supplier<Boolean> callScreenDetailsEnabled,
      Optional callScreenDataLoader,
      Supplier<Optional> atlasFeature,
      Supplier<Optional> callRecordingFeature,
      Supplier<Optional> apostilleFeature) {
    this.context = context;
    this.backgroundExecutor = backgroundExecutor;
    this.lightweightExecutor = lightweightExecutor;
    this.rowsLoader = rowsLoader;
    this.callScreenDetailsEnabled = callScreenDetailsEnabled;
    this.callScreenDataLoader = callScreenDataLoader;
    this.atlasFeature = atlasFeature;
    this.callRecordingFeature = callRecordingFeature;
    this.apostilleFeature = apostilleFeature;
  }
}
