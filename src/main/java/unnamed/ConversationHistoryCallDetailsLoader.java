package unnamed;

import android.content.Context;

import java.util.Optional;

/**
 * What the conversation history call details screen loads its rows with: the executors, the
 * screen's configuration, the optional features (call screen, business info, transcription) that
 * add to each row, the contact lookup, the accessibility helper and the call log settings. The activity
 * component makes one for each peer.
 */
public final class ConversationHistoryCallDetailsLoader {
  public static final Logger5 LOGGER =
      Logger5.forClassName(
          "com/android/dialer/conversationhistorycalldetails/ConversationHistoryCallDetailsLoader");

  public final Context context;
  public final ListeningExecutorService backgroundExecutor;
  public final ListeningExecutorService lightweightExecutor;
  public final Optional optionalConfig;
  public final CallProvider callScreenFeature;
  public final CallProvider businessInfoFeature;
  public final uzm contactLookupProvider;
  public final CallProvider transcriptionFeature;
  public final AccessibilityHelper accessibilityHelper;
  public final uzm callLogSettingsProvider;

  public ConversationHistoryCallDetailsLoader(
      Context context,
      ListeningExecutorService backgroundExecutor,
      ListeningExecutorService lightweightExecutor,
      Optional optionalConfig,
      CallProvider callScreenFeature,
      CallProvider businessInfoFeature,
      uzm contactLookupProvider,
      CallProvider transcriptionFeature,
      AccessibilityHelper accessibilityHelper,
      uzm callLogSettingsProvider) {
    this.context = context;
    this.backgroundExecutor = backgroundExecutor;
    this.lightweightExecutor = lightweightExecutor;
    this.optionalConfig = optionalConfig;
    this.callScreenFeature = callScreenFeature;
    this.businessInfoFeature = businessInfoFeature;
    this.contactLookupProvider = contactLookupProvider;
    this.transcriptionFeature = transcriptionFeature;
    this.accessibilityHelper = accessibilityHelper;
    this.callLogSettingsProvider = callLogSettingsProvider;
  }
}
