/*
 * Decides whether call screening can run for English (US) or Japanese (Japan), and starts its
 * voice setup. isAvailable chooses the Japanese or English requirements by the recognizer's locale
 * tag. It then combines the shared device checks with a device-locale check that a feature flag
 * can bypass. isEnabled, and isReady which delegates to it, add a readiness check and log one
 * event per outcome. getTexts and getText first synthesize messages on the lightweight executor
 * and then run step objects in sequence, each of which receives this coordinator.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.speech.SpeechRecognizer;

import java.util.Locale;

/**
 * Call screen coordinator for the english-us and japanese-jp locales.
 */
public final class CallScreenCoordinatorForEnUsAndJaJp implements RecordingAvailability, CallScreenCoordinator {

  public static final Logger5 logTag = Logger5
      .forClassName("com/android/incallui/callscreen/impl/coordinator/CallScreenCoordinatorForEnUsAndJaJp");
  /**
   * Voices supported by call screen, each mapped to its locale tag.
   */
  static final ImmutableMap supportedVoices = ImmutableMap
      .of("en-US-Wavenet-F", "en-US",
          "en-US-Wavenet-D", "en-US",
          "ja-JP-Wavenet-D", "ja-JP",
          "ja-JP-Wavenet-B", "ja-JP");
  /**
   * The step objects built in getTexts and getText are handed this coordinator, so these public
   * fields are visible to them.
   */
  public final ActionTextDownloader callScreenSettingsStore;
  public final BindingProvider featureFlag;
  public final Context context;
  public final VoiceCallSupportChecker voiceCallSupportChecker;
  public final LocalSessionFactory speakEasySessionManager;
  public final CallAvatarClient voiceAudioMessageManager;
  public final SodaSpeechRecognizer localeProvider;
  private final ContactEventLogger eventLogger;
  private final EnglishUsRequirements englishUsRequirements;
  private final JapaneseJpRequirements japaneseJpRequirements;
  private final TtsConfig voiceAudioMessageSettings;
  private final ListeningScheduledExecutorService lightweightExecutor;
  private final ListeningExecutorService sequentialExecutor;

  public CallScreenCoordinatorForEnUsAndJaJp(Context context,
      ContactEventLogger eventLogger, EnglishUsRequirements englishUsRequirements,
      JapaneseJpRequirements japaneseJpRequirements,
      VoiceCallSupportChecker voiceCallSupportChecker,
      LocalSessionFactory speakEasySessionManager, CallAvatarClient voiceAudioMessageManager,
      TtsConfig voiceAudioMessageSettings,
      ActionTextDownloader callScreenSettingsStore,
      ListeningScheduledExecutorService lightweightExecutor,
      ListeningExecutorService sequentialExecutor,
      BindingProvider featureFlag,
      SodaSpeechRecognizer localeProvider) {
    this.context = context;
    this.eventLogger = eventLogger;
    this.englishUsRequirements = englishUsRequirements;
    this.japaneseJpRequirements = japaneseJpRequirements;
    this.voiceCallSupportChecker = voiceCallSupportChecker;
    this.speakEasySessionManager = speakEasySessionManager;
    this.voiceAudioMessageManager = voiceAudioMessageManager;
    this.voiceAudioMessageSettings = voiceAudioMessageSettings;
    this.lightweightExecutor = lightweightExecutor;
    this.sequentialExecutor = sequentialExecutor;
    this.callScreenSettingsStore = callScreenSettingsStore;
    this.featureFlag = featureFlag;
    this.localeProvider = localeProvider;
  }

  @Override
  public boolean isAvailable() {
    // The recognizer's tag only chooses which requirements apply, and the device locale is still
    // checked on its own. For example, a "ja-JP" recognizer on an en-US device fails unless the
    // Japanese flag bypasses the check.
    if (CallScreenComponents.isJapanese(localeProvider)) {
      JapaneseJpRequirements requirements = japaneseJpRequirements;
      // The shared checks run and log before the locale check, whatever the locale turns out to
      // be.
      boolean satisfiesUbiquitousRequirements = requirements.ubiquitousRequirements.isSatisfied();
      boolean isJapaneseJpLocale;
      if ((Boolean) requirements.featureFlag.a()) {
        LogBuilder logBuilder = (LogBuilder) JapaneseJpRequirements.logTag.atInfo();
        logBuilder.withLogSite("com/android/incallui/callscreen/impl/coordinator/JapaneseJpRequirements",
            "isJapaneseJpLocale", 49, "JapaneseJpRequirements.java");
        logBuilder.log("bypassing locale check");
        isJapaneseJpLocale = true;
      } else {
        // Locale.JAPAN gives "ja-JP", and the whole tag is compared. A device locale with extra
        // subtags, such as a Unicode calendar extension, therefore does not match.
        isJapaneseJpLocale = Locale.JAPAN.toLanguageTag()
            .equals(LocaleUtils.getLocale(requirements.context).toLanguageTag());
      }
      LogBuilder logBuilder = (LogBuilder) JapaneseJpRequirements.logTag.atInfo();
      logBuilder.withLogSite("com/android/incallui/callscreen/impl/coordinator/JapaneseJpRequirements",
          "areSatisfied", 40, "JapaneseJpRequirements.java");
      logBuilder.log("satisfiesUbiquitousRequirements: %b, isJapaneseJpLocale: %b",
          satisfiesUbiquitousRequirements, isJapaneseJpLocale);
      return satisfiesUbiquitousRequirements && isJapaneseJpLocale;
    } else {
      // Any tag other than exactly "ja-JP" lands here, including locales unrelated to English.
      // These then fail unless the device is English (US) or the flag bypasses the check.
      EnglishUsRequirements requirements = englishUsRequirements;
      boolean satisfiesUbiquitousRequirements = requirements.ubiquitousRequirements.isSatisfied();
      boolean isEnglishUsLocale;
      if ((Boolean) requirements.featureFlag.a()) {
        LogBuilder logBuilder = (LogBuilder) EnglishUsRequirements.logTag.atInfo();
        logBuilder.withLogSite("com/android/incallui/callscreen/impl/coordinator/EnglishUsRequirements",
            "isEnglishUsLocale", 49, "EnglishUsRequirements.java");
        logBuilder.log("bypassing locale check");
        isEnglishUsLocale = true;
      } else {
        Locale locale = LocaleUtils.getLocale(requirements.context);
        // Only the ISO3 language and country are compared, so "en-US" ("eng", "USA") passes even
        // with extra subtags, unlike the full-tag check on the Japanese path.
        isEnglishUsLocale = "eng".equals(locale.getISO3Language())
            && "USA".equals(locale.getISO3Country());
      }
      LogBuilder logBuilder = (LogBuilder) EnglishUsRequirements.logTag.atInfo();
      logBuilder.withLogSite("com/android/incallui/callscreen/impl/coordinator/EnglishUsRequirements",
          "areSatisfied", 40, "EnglishUsRequirements.java");
      logBuilder.log("satisfiesUbiquitousRequirements: %b, isEnglishUsLocale: %b",
          satisfiesUbiquitousRequirements, isEnglishUsLocale);
      return satisfiesUbiquitousRequirements && isEnglishUsLocale;
    }
  }

  @Override
  public ListenableFuture getTexts() {
    LogBuilder logBuilder = (LogBuilder) logTag.atInfo();
    logBuilder.withLogSite("com/android/incallui/callscreen/impl/coordinator/CallScreenCoordinatorForEnUsAndJaJp", "initialize",
            116, "CallScreenCoordinatorForEnUsAndJaJp.java");
    logBuilder.log("initialize");
    // An unsupported device gets a future that has already succeeded with null, not a failed one,
    // so callers must treat null as "not started".
    if (!isAvailable()) {
      LogBuilder logBuilder1 = (LogBuilder) logTag.atInfo();
      logBuilder1.withLogSite("com/android/incallui/callscreen/impl/coordinator/CallScreenCoordinatorForEnUsAndJaJp", "initialize", 118, "CallScreenCoordinatorForEnUsAndJaJp.java");
      logBuilder1.log("Call screen not supported");
      return Futures.immediateFuture(null);
    }

    // The order is fixed: message synthesis, then the default-voice step on the sequential
    // executor, then the session-manager step on the direct executor. The direct executor runs
    // that step on whichever thread completes the previous one.
    return ChainedFuture.from(initializeSettings())
        .transformAsync(new DefaultVoiceInitStep(this), sequentialExecutor)
        .transformAsync(new SessionManagerInitStep(this), DirectExecutor.INSTANCE);
  }

  /**
   * Returns the same future that was passed to logOnFailure, so callers see synthesis's own
   * outcome.
   */
  private ListenableFuture initializeSettings() {
    LogBuilder logBuilder = (LogBuilder) logTag.atInfo();
    logBuilder.withLogSite("com/android/incallui/callscreen/impl/coordinator/CallScreenCoordinatorForEnUsAndJaJp", "initializeSettings",
            180, "CallScreenCoordinatorForEnUsAndJaJp.java");
    logBuilder.log("initializeSettings");

    ListenableFuture initializationFuture = voiceAudioMessageManager.synthesizeMessages(lightweightExecutor, voiceAudioMessageSettings);
    FutureErrors.logOnFailure(initializationFuture, "CallScreenCoordinatorForEnUsAndJaJp.initializeSettings$persistentVoiceAudioMessageFileManager.initialize");

    return initializationFuture;
  }

  /**
   * Each call logs events. A failed support check and a failed readiness check are each logged, so
   * one call can record both failures. The success event is logged only when both pass, and
   * repeated calls log again.
   */
  @Override
  public boolean isEnabled() {
    boolean isSupported = isAvailable();
    if (!isSupported) {
      eventLogger.logSecondaryEvent(CallEventType.SPEAK_EASY_FAILED_INTERNAL_CONSTRAINTS);
    }
    // The ternary binds after &&, so the session manager is asked only when the flag is on and
    // speech recognition is available. In every other case, the flag off included, the result
    // comes from voiceCallSupportChecker.
    boolean sessionManagerReady =
        (Boolean) featureFlag.a()
            && SpeechRecognizer.isRecognitionAvailable(context)
            ? speakEasySessionManager.isReady(ChannelType.VOICE_CALL)
            : voiceCallSupportChecker.isAvailable(ChannelType.VOICE_CALL);

    if (!sessionManagerReady) {
      eventLogger.logSecondaryEvent(CallEventType.SPEAK_EASY_FAILED_WHISPER_CONSTRAINTS);
    }

    if (isSupported && sessionManagerReady) {
      eventLogger.logSecondaryEvent(CallEventType.SPEAK_EASY_IS_AVAILABLE);
    }

    LogBuilder logBuilder = (LogBuilder) logTag.atInfo();
    logBuilder.withLogSite("com/android/incallui/callscreen/impl/coordinator/CallScreenCoordinatorForEnUsAndJaJp", "isReady",
            174, "CallScreenCoordinatorForEnUsAndJaJp.java");
    logBuilder.log("isSupported: %b, sessionManagerReady: %b", isSupported, sessionManagerReady);
    return isSupported && sessionManagerReady;
  }

  /** {@link #isEnabled}, which logs itself as isReady, as automatic screening asks it. */
  @Override
  public boolean isReady() {
    return isEnabled();
  }

  @Override
  public ListenableFuture getText(String voiceAudioMessage) {
    // Remember that a call screen voice has been set
    SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
    // The flag is written before the chain starts, so it stays true even if synthesis or a later
    // step fails. apply writes in the background, but the in-memory value is visible at once.
    sharedPreferences.edit().putBoolean("speak_easy_voice_set_key", true).apply();

    // The messages are synthesized again before the chosen voice id is set. The voice-id change
    // step then runs after it on the same sequential executor.
    return ChainedFuture.from(voiceAudioMessageManager.synthesizeMessages(lightweightExecutor, voiceAudioMessageSettings))
        .transformAsync(new SetVoiceIdStep(this, voiceAudioMessage), sequentialExecutor)
        .transformAsync(new VoiceIdChangeStep(this), sequentialExecutor);
  }
}
