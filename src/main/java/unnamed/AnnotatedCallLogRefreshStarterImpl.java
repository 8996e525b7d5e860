/*
 * Starts a refresh that skips the dirty check. It builds a request with checkDirty set to false
 * and hands it to the regulator, which either starts it at once or merges it into the pending
 * request.
 */
package unnamed;

public final class AnnotatedCallLogRefreshStarterImpl {

  public static final Logger5 logger = Logger5.forClassName("com/android/dialer/calllog/refresh/impl/AnnotatedCallLogRefreshStarterImpl");
  public final AnnotatedCallLogRefreshRequestRegulator regulator;

  public AnnotatedCallLogRefreshStarterImpl(
      AnnotatedCallLogRefreshRequestRegulator regulator) {
    this.regulator = regulator;
  }

  public final void refreshWithoutDirtyCheck() {
    LogBuilder logBuilder = (LogBuilder) logger.atInfo();
    logBuilder.withInjectedLogSite("com/android/dialer/calllog/refresh/impl/AnnotatedCallLogRefreshStarterImpl",
        "refreshWithoutDirtyCheck",
        48,
        "AnnotatedCallLogRefreshStarterImpl.java");
    logBuilder.log("refreshWithoutDirtyCheck");
    AnnotatedCallLogRefreshRequestRegulator regulator2 =
        regulator;
    MessageBuilder builder = AnnotatedCallLogRefreshRequest.DEFAULT_INSTANCE.newBuilder();
    // Make the builder writable before editing its instance, then set bit 1 so that checkDirty
    // counts as present even though its value is false.
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    AnnotatedCallLogRefreshRequest request = (AnnotatedCallLogRefreshRequest) builder.instance;
    request.bitField |= 1;
    request.checkDirty = false;
    regulator2.requestRefresh(
        (AnnotatedCallLogRefreshRequest) builder.build());
  }
}
