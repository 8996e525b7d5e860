/*
 * Decides, from whether the TOS was already accepted, whether it must still be shown, and answers
 * with a future Boolean.
 */
package unnamed;

final class VoicemailTosCheckFunction implements AsyncFunction {
  private final VoicemailPromoDataServiceImpl dataService;
  private final VoicemailStatus status;

  public VoicemailTosCheckFunction(VoicemailPromoDataServiceImpl dataService, VoicemailStatus status) {
    this.dataService = dataService;
    this.status = status;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    VoicemailPromoDataServiceImpl voicemailPromoDataServiceImpl = this.dataService;
    VoicemailStatus b = this.status;
    // An already accepted TOS short-circuits to false, so the later branches never run.
    if (((Boolean) obj).booleanValue()) {
      LogBuilder logApi = (LogBuilder) VoicemailPromoDataServiceImpl.LOGGER.atInfo();
      logApi.X("com/android/dialer/voicemail/tab/impl/dataservice/impl/VoicemailFullscreenPromoDataServiceImpl", "", 366, "VoicemailFullscreenPromoDataServiceImpl.java");
      logApi.q("already accepted TOS");
      return Futures.immediateFuture(false);
    } else if (!VoicemailPromoDataServiceImpl.isVerizonAccount(b)) {
      return FutureTransforms.transform(FutureTransforms.submit(new FeatureAcknowledgedOnceCallable(voicemailPromoDataServiceImpl, b), voicemailPromoDataServiceImpl.lightweightExecutor), new ShowTosFilter(voicemailPromoDataServiceImpl, b), voicemailPromoDataServiceImpl.backgroundExecutor);
    } else {
      LogBuilder logApi2 = (LogBuilder) VoicemailPromoDataServiceImpl.LOGGER.atInfo();
      logApi2.X("com/android/dialer/voicemail/tab/impl/dataservice/impl/VoicemailFullscreenPromoDataServiceImpl", "", 371, "VoicemailFullscreenPromoDataServiceImpl.java");
      logApi2.q("showing TOS for verizon");
      return Futures.immediateFuture(true);
    }
  }
}
