package unnamed;

import android.content.Context;

import java.util.Optional;
import java.util.function.Supplier;

/**
 * What the conversation history call details screen loads its rows with: the executors, the call
 * screen transcript loader, the gated features that add business (Atlas), call recording and
 * verification (Apostille) details to the calls, the contact lookup, the accessibility helper and
 * the call log settings. The activity component makes one for each peer; the three gated features
 * are taken in the order the peer reads them. Nothing shown hands in the transcript-id loader
 * ({@link #rowsLoader}) or the call screen flag, so they stay unset until a binding sets them.
 */
public final class ConversationHistoryCallDetailsLoader {
  public static final Logger5 LOGGER =
      Logger5.forClassName(
          "com/android/dialer/conversationhistorycalldetails/ConversationHistoryCallDetailsLoader");

  public final Context context;
  public final ListeningExecutorService backgroundExecutor;
  public final ListeningExecutorService lightweightExecutor;
  /** The call screen feature's transcript loader (a {@link RecordingTtsService}), when present. */
  public final Optional callScreenDataLoader;
  /** The business call feature ({@link AtlasLayout}) while it is enabled. */
  public final Supplier<Optional> atlasFeature;
  /** The call recording feature ({@link RecordingEntry}) while it is enabled. */
  public final Supplier<Optional> callRecordingFeature;
  /** The call verification feature ({@link ActionRegistry}) while it is enabled. */
  public final Supplier<Optional> apostilleFeature;
  /** Gives the ids of the calls that have an RTT transcript. */
  public CallDetailsFetcher.CallLogLoader rowsLoader;
  /** Whether call screen transcripts are shown. */
  public Supplier<Boolean> callScreenDetailsEnabled;
  public final BindingProvider contactLookupProvider;
  public final AccessibilityHelper accessibilityHelper;
  public final BindingProvider callLogSettingsProvider;

  public ConversationHistoryCallDetailsLoader(
      Context context,
      ListeningExecutorService backgroundExecutor,
      ListeningExecutorService lightweightExecutor,
      Optional callScreenDataLoader,
      CallProvider atlasFeature,
      CallProvider callRecordingFeature,
      BindingProvider contactLookupProvider,
      CallProvider apostilleFeature,
      AccessibilityHelper accessibilityHelper,
      BindingProvider callLogSettingsProvider) {
    this.context = context;
    this.backgroundExecutor = backgroundExecutor;
    this.lightweightExecutor = lightweightExecutor;
    this.callScreenDataLoader = callScreenDataLoader;
    this.atlasFeature = atlasFeature::getIfEnabled;
    this.callRecordingFeature = callRecordingFeature::getIfEnabled;
    this.contactLookupProvider = contactLookupProvider;
    this.apostilleFeature = apostilleFeature::getIfEnabled;
    this.accessibilityHelper = accessibilityHelper;
    this.callLogSettingsProvider = callLogSettingsProvider;
  }
}
