package unnamed;

import android.content.Context;

public final class CallAnnouncerEnabledChecker implements BooleanChecker {
  private final Context context;
  private final DirectBootChecker directBootChecker;
  private final uzm announcerFlag;
  private final uzm supportedLanguages;
  private static final sgt LOGGER = sgt.g("com/android/dialer/callannouncer/impl/CallAnnouncerEnabledFn");

  public CallAnnouncerEnabledChecker(Context context, uzm announcerFlag,
                                     uzm supportedLanguages, DirectBootChecker directBootChecker) {
    this.context = context;
    this.announcerFlag = announcerFlag;
    this.supportedLanguages = supportedLanguages;
    this.directBootChecker = directBootChecker;
  }

  @Override
  public final boolean isEnabled() {
    Boolean enabled = (Boolean)this.announcerFlag.a();
    if (!enabled.booleanValue()) {
      sgq flagLog = (sgq) LOGGER.d();
      flagLog.X("com/android/dialer/callannouncer/impl/CallAnnouncerEnabledFn", "isEnabled", 43, "CallAnnouncerEnabledFn.java");
      flagLog.q("disabled by flag");
      return false;
    }
    boolean disabled = this.directBootChecker.isDirectBoot();
    if (disabled) {
      sgq bootLog = (sgq) LOGGER.d();
      bootLog.X("com/android/dialer/callannouncer/impl/CallAnnouncerEnabledFn", "isEnabled", 47, "CallAnnouncerEnabledFn.java");
      bootLog.q("disabled in direct boot mode");
      return false;
    }
    String locale = TextFormatter.getCurrentLocale(this.context).toLanguageTag();
    boolean supported = ((AccountMessage)this.supportedLanguages.a()).payload.contains(rvg.b(locale));
    if (!supported) {
      sgq languageLog = (sgq) LOGGER.d();
      languageLog.X("com/android/dialer/callannouncer/impl/CallAnnouncerEnabledFn", "isEnabled", 53, "CallAnnouncerEnabledFn.java");
      languageLog.s("Feature disabled, device system language %s is not supported.", locale);
      return false;
    }
    return true;
  }
}
