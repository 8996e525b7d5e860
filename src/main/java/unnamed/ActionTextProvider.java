/*
 * Chooses the localized text that call screening speaks for one screening category. Each getter
 * switches on the category's ordinal and throws CallRecordingException for any ordinal it does not
 * accept. It then picks a Japanese or non-Japanese string resource, depending on whether the
 * speech recognizer's locale tag is exactly ja-JP. The start-call text also depends on a donation
 * flag and is checked against string sets held by ActionTextDownloader. It falls back to the
 * legacy text until the downloader's flag reads true. The Revelio start-call text comes from the
 * Revelio message provider instead of resources.
 */
package unnamed;

import android.content.Context;

import java.util.Optional;
import java.util.function.Supplier;

/** Provider for speech text associated with different categories of speech based screening. */
public final class ActionTextProvider {

  /**
   * Shared with ActionTextProviderFactory, whose create method reads it before constructing an
   * instance.
   */
  public static final Logger5 logger =
      Logger5.forClassName("com/android/incallui/callscreen/impl/actions/ActionTextProvider");
  public final Context context;
  /**
   * Fixed for the life of the provider; its ordinal alone decides which getters succeed and which
   * resource group they read from.
   */
  public final CallScreenType category;
  /**
   * Holds the string sets that getStartCallMessage validates its choice against, and the readiness
   * state for recording-based and Revelio messages.
   */
  private final ActionTextDownloader speechStrings;
  /**
   * Read anew on every getStartCallMessage(boolean) call whose argument is false; its value is
   * cast to Boolean and unboxed, so a null value there throws NullPointerException.
   */
  private final BindingProvider donationEnabledProvider;
  private final SodaSpeechRecognizer speechRecognizer;
  /**
   * Queried through getIfEnabled; an empty Optional means Revelio text must not be requested.
   */
  public final CallProvider revelioMessages;

  /**
   * Only context and category are null-checked here; ActionTextProviderFactory checks the
   * downloader, Revelio provider and recognizer before calling.
   */
  public ActionTextProvider(Context contexts, ActionTextDownloader actionTextDownloader, BindingProvider donationEnabledProvider, CallProvider revelioMessages, SodaSpeechRecognizer speechRecognizer, CallScreenType category) {
    Preconditions.checkNotNull(contexts);
    this.context = contexts;
    this.speechStrings = actionTextDownloader;
    this.donationEnabledProvider = donationEnabledProvider;
    this.revelioMessages = revelioMessages;
    Preconditions.checkNotNull(category);
    this.category = category;
    this.speechRecognizer = speechRecognizer;
  }

  /** Adds the text from {@code supplier} to {@code builder}, skipping it when it is unavailable. */
  public static void addIfAvailable(ImmutableSetBuilder builder, Supplier supplier) {
    // Only CallRecordingException is swallowed, which is what the getters throw for an unsupported
    // ordinal. IllegalArgumentException from getStartCallMessage or IllegalStateException from
    // getRevelioStartCallMessage still propagates. For example, a supplier calling getBusinessText
    // adds nothing unless the ordinal is 3.
    try {
      String string2 = (String)supplier.get();
      builder.add(string2);
    } catch (CallRecordingException callRecordingException) {
      // The text is not available for this category.
    }
  }

  /**
   * Returns the text to play at the start of a call.
   *
   * @return text to be played by a text to speech application
   * @throws CallRecordingException if unsupported {@link CallScreenType}
   */
  public final String getStartCallMessage() {
    // Passing false leaves the choice to donationEnabledProvider alone.
    return getStartCallMessage(false);
  }

  /**
   * Returns the text to play at the start of a call, using the donation enabled message when
   * {@code bl} is set or donation is enabled. Falls back to the legacy message when the recording
   * based message is not ready.
   */
  public final String getStartCallMessage(boolean bl) {
    String string2;
    // The || short-circuits, so the provider is not read when bl is true.
    if (bl || ((Boolean)this.donationEnabledProvider.a()).booleanValue()) {
      LogBuilder logBuilder = logger.atInfo();
      logBuilder.withLogSite("com/android/incallui/callscreen/impl/actions/ActionTextProvider", "getRecordingBasedStartCallMessage", 206, "ActionTextProvider.java");
      logBuilder.log("using donation enabled message");
      // Ordinals 1 to 3 share one string pair and 0, 4 and 5 another; any other ordinal throws
      // before the downloader is consulted.
      switch (this.category.ordinal()) {
        default: {
          throw new CallRecordingException(String.format("Action text unavailable for category: %s", new Object[]{this.category}));
        }
        case 1: 
        case 2: 
        case 3: {
          if (this.isJapanese()) {
            string2 = this.context.getString(2132018555);
            break;
          }
          string2 = this.context.getString(2132018554);
          break;
        }
        case 0: 
        case 4: 
        case 5: {
          if (this.isJapanese()) {
            string2 = this.context.getString(2132018561);
            break;
          }
          string2 = this.context.getString(2132018560);
          break;
        }
      }
    } else {
      LogBuilder logBuilder = logger.atInfo();
      logBuilder.withLogSite("com/android/incallui/callscreen/impl/actions/ActionTextProvider", "getRecordingBasedStartCallMessage", 209, "ActionTextProvider.java");
      logBuilder.log("using donation disabled message");
      switch (this.category.ordinal()) {
        default: {
          throw new CallRecordingException(String.format("Action text unavailable for category: %s", new Object[]{this.category}));
        }
        case 1: 
        case 2: 
        case 3: {
          if (this.isJapanese()) {
            string2 = this.context.getString(2132018553);
            break;
          }
          string2 = this.context.getString(2132018552);
          break;
        }
        case 0: 
        case 4: 
        case 5: {
          if (this.isJapanese()) {
            string2 = this.context.getString(2132018559);
            break;
          }
          string2 = this.context.getString(2132018558);
          break;
        }
      }
    }
    // The chosen text is checked against three downloader sets in a fixed order: wrong-number
    // strings, then Revelio transcript strings, then the required donation-based set. A string
    // present in both the wrong-number and donation sets therefore fails with the wrong-number
    // message. All three failures are IllegalArgumentException, which addIfAvailable does not
    // catch.
    if (this.speechStrings.wrongNumberStrings().contains(string2)) {
      IllegalArgumentException illegalArgumentException = new IllegalArgumentException(
              "Use isWrongNumberChipReady instead");
      throw illegalArgumentException;
    }
    if (this.speechStrings.revelioTranscriptStrings().contains(string2)) {
      IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Use getRevelioSpeechStrings instead");
      throw illegalArgumentException;
    }
    if (!this.speechStrings.donationBasedStartCallStrings().contains(string2)) {
      StringBuilder stringBuilder = new StringBuilder();
      IllegalArgumentException illegalArgumentException = new IllegalArgumentException(
              stringBuilder.append("Unsupported text: ").append(string2).toString());
      throw illegalArgumentException;
    }
    // When this flag reads true the validated text is returned as is; otherwise the legacy text is
    // returned.
    if (this.speechStrings.donationDownloading.get()) {
      LogBuilder logBuilder = logger.atInfo();
      logBuilder.withLogSite("com/android/incallui/callscreen/impl/actions/ActionTextProvider", "getStartCallMessage", 66, "ActionTextProvider.java");
      logBuilder.log("recording based message is ready");
      return string2;
    }
    LogBuilder logBuilder = logger.atInfo();
    logBuilder.withLogSite("com/android/incallui/callscreen/impl/actions/ActionTextProvider", "getStartCallMessage", 70, "ActionTextProvider.java");
    logBuilder.log("recording based message not ready, falling back to legacy message");
    // The legacy getter uses the same ordinal groups, so it cannot throw here. Trace: bl false,
    // donation disabled, ordinal 4, locale en-US selects the non-Japanese donation-disabled string
    // of the 0/4/5 group. If the flag is false, the non-Japanese legacy string of that same group
    // is returned instead.
    return this.getLegacyStartCallMessage();
  }

  /**
   * Returns the Revelio text to play at the start of a call.
   *
   * @return text to be played by a text to speech application
   * @throws IllegalStateException if Revelio audio messages are not available
   * @throws CallRecordingException if the message is not ready or the {@link CallScreenType} is
   *     unsupported
   */
  public final String getRevelioStartCallMessage() {
    // Checks run in this order: Revelio availability (IllegalStateException), readiness
    // (CallRecordingException), then category. An unsupported category whose message is also not
    // ready therefore reports not ready rather than the category error.
    if (!this.revelioMessages.getIfEnabled().isPresent()) {
      throw new IllegalStateException("Revelio message requested when RevelioAudioMessages isn't available.");
    }
    if (!this.isRevelioMessageReady()) {
      throw new CallRecordingException("The Revelio start-call message is not ready.");
    }
    LogBuilder logBuilder = logger.atInfo();
    logBuilder.withLogSite("com/android/incallui/callscreen/impl/actions/ActionTextProvider", "getRevelioStartCallMessage", 84, "ActionTextProvider.java");
    logBuilder.log("revelio introduction message is ready");
    // The Optional is fetched again rather than reused from the first check, and checkState
    // requires it to still be present.
    Optional optional = this.revelioMessages.getIfEnabled();
    Preconditions.checkState(optional.isPresent());
    // Cases 0, 4 and 5 fall out of the switch to the return below; the category only gates access
    // and does not change the text.
    switch (this.category.ordinal()) {
      default: {
        throw new CallRecordingException(String.format("Revelio start-call text unavailable for category: %s", new Object[]{this.category}));
      }
      case 0: 
      case 4: 
      case 5: 
    }
    return ((PrideStringProvider)optional.get()).getTitle();
  }

  /** Returns the legacy text to play at the start of a call. */
  public final String getLegacyStartCallMessage() {
    // Cases 1 to 3 return from inside their block; cases 0, 4 and 5 have no body and fall out of
    // the switch to the code after it. Any other ordinal throws.
    switch (this.category.ordinal()) {
      default: {
        throw new CallRecordingException(String.format("Action text unavailable for category: %s", new Object[]{this.category}));
      }
      case 1: 
      case 2: 
      case 3: {
        boolean bl = this.isJapanese();
        if (bl) {
          return this.context.getString(2132018556);
        }
        return this.context.getString(2132018551);
      }
      case 0: 
      case 4: 
      case 5: 
    }
    boolean bl = this.isJapanese();
    if (bl) {
      return this.context.getString(2132018562);
    }
    return this.context.getString(2132018557);
  }

  /**
   * Same two-group pattern as getLegacyStartCallMessage: ordinals 1 to 3 return one string pair,
   * 0, 4 and 5 fall through to the other pair, and the rest throw.
   */
  public final String getCallPriorityText() {
    switch (this.category.ordinal()) {
      default: {
        throw new CallRecordingException(String.format("Action text unavailable for category: %s", new Object[]{this.category}));
      }
      case 1: 
      case 2: 
      case 3: {
        boolean bl = this.isJapanese();
        if (bl) {
          return this.context.getString(2132017865);
        }
        return this.context.getString(2132017864);
      }
      case 0: 
      case 4: 
      case 5: 
    }
    boolean bl = this.isJapanese();
    if (bl) {
      return this.context.getString(2132017867);
    }
    return this.context.getString(2132017866);
  }

  /**
   * Ordinals 0 to 5 all fall through to one shared string pair; any other ordinal throws.
   */
  public final String getPromptText() {
    switch (this.category.ordinal()) {
      default: {
        throw new CallRecordingException(String.format("Action text unavailable for category: %s", new Object[]{this.category}));
      }
      case 0: 
      case 1: 
      case 2: 
      case 3: 
      case 4: 
      case 5: 
    }
    boolean bl = this.isJapanese();
    if (bl) {
      return this.context.getString(2132018252);
    }
    return this.context.getString(2132018251);
  }

  public final String getGeneralFollowUpText() {
    switch (this.category.ordinal()) {
      default: {
        throw new CallRecordingException(String.format("Action text unavailable for category: %s", new Object[]{this.category}));
      }
      case 0: 
      case 1: 
      case 2: 
      case 3: 
      case 4: 
      case 5: 
    }
    boolean bl = this.isJapanese();
    if (bl) {
      return this.context.getString(2132018354);
    }
    return this.context.getString(2132018353);
  }

  /** Returns the text played by the Ask Call Priority action. */
  final String getAskCallPriorityMessage() {
    // Accepts only ordinals 1 to 3; AskCallPriorityAction.start calls this, so a category that
    // action admits must map to one of these ordinals or start throws before speaking or logging.
    switch (this.category.ordinal()) {
      default: {
        throw new CallRecordingException(String.format("Action text unavailable for category: %s", new Object[]{this.category}));
      }
      case 1: 
      case 2: 
      case 3: 
    }
    boolean bl = this.isJapanese();
    if (bl) {
      return this.context.getString(2132017269);
    }
    return this.context.getString(2132017266);
  }

  /** Returns the text played by the Ask Call Topic action. */
  final String getAskCallTopicMessage() {
    // AskCallTopicAction admits every category and calls this, so only ordinals 0 to 5 avoid the
    // throw when it starts.
    switch (this.category.ordinal()) {
      default: {
        throw new CallRecordingException(String.format("Action text unavailable for category: %s", new Object[]{this.category}));
      }
      case 0: 
      case 1: 
      case 2: 
      case 3: 
      case 4: 
      case 5: 
    }
    boolean bl = this.isJapanese();
    if (bl) {
      return this.context.getString(2132017273);
    }
    return this.context.getString(2132017270);
  }

  /**
   * Only ordinals 1 and 2 are accepted; everything else, including 3, throws.
   */
  final String getTopicSpecificText() {
    switch (this.category.ordinal()) {
      default: {
        throw new CallRecordingException(String.format("Action text unavailable for category: %s", new Object[]{this.category}));
      }
      case 1: 
      case 2: 
    }
    boolean bl = this.isJapanese();
    if (bl) {
      return this.context.getString(2132018634);
    }
    return this.context.getString(2132018631);
  }

  /**
   * Accepts ordinals 1, 2, 3 and 5 but not 0 or 4.
   */
  final String getTopicDetailText() {
    switch (this.category.ordinal()) {
      default: {
        throw new CallRecordingException(String.format("Action text unavailable for category: %s", new Object[]{this.category}));
      }
      case 1: 
      case 2: 
      case 3: 
      case 5: 
    }
    boolean bl = this.isJapanese();
    if (bl) {
      return this.context.getString(2132018630);
    }
    return this.context.getString(2132018629);
  }

  final String getContactText() {
    switch (this.category.ordinal()) {
      default: {
        throw new CallRecordingException(String.format("Action text unavailable for category: %s", new Object[]{this.category}));
      }
      case 0: 
      case 1: 
      case 2: 
      case 3: 
      case 4: 
      case 5: 
    }
    boolean bl = this.isJapanese();
    if (bl) {
      return this.context.getString(2132018345);
    }
    return this.context.getString(2132018344);
  }

  /**
   * Accepts ordinal 3 only.
   */
  final String getBusinessText() {
    switch (this.category.ordinal()) {
      default: {
        throw new CallRecordingException(String.format("Action text unavailable for category: %s", new Object[]{this.category}));
      }
      case 3: 
    }
    boolean bl = this.isJapanese();
    if (bl) {
      return this.context.getString(2132018349);
    }
    return this.context.getString(2132018348);
  }

  /**
   * Three outcomes: ordinals 4 and 5 return one string pair from inside their block, ordinal 0
   * falls out of the switch to a second pair, and any other ordinal throws.
   */
  public final String getUnknownNumberText() {
    switch (this.category.ordinal()) {
      default: {
        throw new CallRecordingException(String.format("Action text unavailable for category: %s", new Object[]{this.category}));
      }
      case 4: 
      case 5: {
        boolean bl = this.isJapanese();
        if (bl) {
          return this.context.getString(2132018339);
        }
        return this.context.getString(2132018338);
      }
      case 0: 
    }
    boolean bl = this.isJapanese();
    if (bl) {
      return this.context.getString(2132018341);
    }
    return this.context.getString(2132018340);
  }

  /** Returns the text played by the Ask Who Is Calling action. */
  final String getAskWhoIsCallingMessage() {
    // Accepts ordinals 0, 4 and 5; AskWhoIsCallingAction.start calls this, so a category that
    // action admits must map to one of these ordinals or start throws.
    switch (this.category.ordinal()) {
      default: {
        throw new CallRecordingException(String.format("Action text unavailable for category: %s", new Object[]{this.category}));
      }
      case 0: 
      case 4: 
      case 5: 
    }
    boolean bl = this.isJapanese();
    if (bl) {
      return this.context.getString(2132017277);
    }
    return this.context.getString(2132017274);
  }

  public final String getGeneralAlternateText() {
    switch (this.category.ordinal()) {
      default: {
        throw new CallRecordingException(String.format("Action text unavailable for category: %s", new Object[]{this.category}));
      }
      case 0: 
      case 1: 
      case 2: 
      case 3: 
      case 4: 
      case 5: 
    }
    boolean bl = this.isJapanese();
    if (bl) {
      return this.context.getString(2132018008);
    }
    return this.context.getString(2132018007);
  }

  /** Returns the text played by the Cannot Understand action. */
  public final String getCannotUnderstandMessage() {
    // AskCannotUnderstandAction admits every category and calls this, so only ordinals 0 to 5
    // avoid the throw.
    switch (this.category.ordinal()) {
      default: {
        throw new CallRecordingException(String.format("Action text unavailable for category: %s", new Object[]{this.category}));
      }
      case 0: 
      case 1: 
      case 2: 
      case 3: 
      case 4: 
      case 5: 
    }
    boolean bl = this.isJapanese();
    if (bl) {
      return this.context.getString(2132017565);
    }
    return this.context.getString(2132017562);
  }

  /**
   * Delegates to the downloader; getRevelioStartCallMessage throws unless this is true.
   */
  public final boolean isRevelioMessageReady() {
    return this.speechStrings.isRevelioPrepared();
  }

  public final boolean isJapanese() {
    // String.equals is exact and case-sensitive, so tags such as ja or ja-jp count as
    // non-Japanese; a null tag throws NullPointerException.
    return this.speechRecognizer.getLocaleTag().equals("ja-JP");
  }
}
