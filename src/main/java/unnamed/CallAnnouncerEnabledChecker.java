/*
 * Decides whether the call announcer feature is on by running three checks in order: the announcer
 * flag, then the direct boot state, then whether the device language is in the supported set. The
 * first check that fails logs its reason at info level and returns false, so later providers are
 * not read. Only when all three pass is the result true.
 */
package unnamed;

import android.content.Context;

public final class CallAnnouncerEnabledChecker implements BubbleGate {
  private final Context context;
  private final DirectBootChecker directBootChecker;
  private final BindingProvider announcerFlag;
  private final BindingProvider supportedLanguages;
  private static final Logger5 LOGGER = Logger5.forClassName("com/android/dialer/callannouncer/impl/CallAnnouncerEnabledFn");

  public CallAnnouncerEnabledChecker(Context context, BindingProvider announcerFlag,
                                     BindingProvider supportedLanguages, DirectBootChecker directBootChecker) {
    this.context = context;
    this.announcerFlag = announcerFlag;
    this.supportedLanguages = supportedLanguages;
    this.directBootChecker = directBootChecker;
  }

  @Override
  public final boolean isEnabled() {
    // Unboxing throws NullPointerException if the flag provider yields null.
    Boolean enabled = (Boolean)this.announcerFlag.a();
    if (!enabled.booleanValue()) {
      LogBuilder flagLog = (LogBuilder) LOGGER.atInfo();
      flagLog.X("com/android/dialer/callannouncer/impl/CallAnnouncerEnabledFn", "isEnabled", 43, "CallAnnouncerEnabledFn.java");
      flagLog.q("disabled by flag");
      return false;
    }
    boolean disabled = this.directBootChecker.isDirectBoot();
    if (disabled) {
      LogBuilder bootLog = (LogBuilder) LOGGER.atInfo();
      bootLog.X("com/android/dialer/callannouncer/impl/CallAnnouncerEnabledFn", "isEnabled", 47, "CallAnnouncerEnabledFn.java");
      bootLog.q("disabled in direct boot mode");
      return false;
    }
    // The locale tag is lowercased before the lookup, so a device set to en-US needs en-us in the
    // supported-languages payload. The log message still shows the original tag.
    String locale = TextFormatter.getCurrentLocale(this.context).toLanguageTag();
    boolean supported = ((BytesMessage)this.supportedLanguages.a()).payload.contains(AsciiStrings.toLowerCase(locale));
    if (!supported) {
      LogBuilder languageLog = (LogBuilder) LOGGER.atInfo();
      languageLog.X("com/android/dialer/callannouncer/impl/CallAnnouncerEnabledFn", "isEnabled", 53, "CallAnnouncerEnabledFn.java");
      languageLog.log("Feature disabled, device system language %s is not supported.", locale);
      return false;
    }
    return true;
  }
}
