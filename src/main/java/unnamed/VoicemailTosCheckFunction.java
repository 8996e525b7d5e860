package unnamed;

final class VoicemailTosCheckFunction implements sqc {
  private final VoicemailPromoDataServiceImpl dataService;
  private final VoicemailStatus status;

  public VoicemailTosCheckFunction(VoicemailPromoDataServiceImpl dataService, VoicemailStatus status) {
    this.dataService = dataService;
    this.status = status;
  }

  @Override
  public final sss a(Object obj) {
    VoicemailPromoDataServiceImpl voicemailPromoDataServiceImpl = this.dataService;
    VoicemailStatus b = this.status;
    if (((Boolean) obj).booleanValue()) {
      sgq logApi = (sgq) VoicemailPromoDataServiceImpl.LOGGER.d();
      logApi.X("com/android/dialer/voicemail/tab/impl/dataservice/impl/VoicemailFullscreenPromoDataServiceImpl", "", 366, "VoicemailFullscreenPromoDataServiceImpl.java");
      logApi.q("already accepted TOS");
      return ssn.c(false);
    } else if (!VoicemailPromoDataServiceImpl.isVerizonAccount(b)) {
      return rsm.d(rsm.h(new FeatureAcknowledgedOnceCallable(voicemailPromoDataServiceImpl, b), voicemailPromoDataServiceImpl.lightweightExecutor), new ShowTosFilter(voicemailPromoDataServiceImpl, b), voicemailPromoDataServiceImpl.backgroundExecutor);
    } else {
      sgq logApi2 = (sgq) VoicemailPromoDataServiceImpl.LOGGER.d();
      logApi2.X("com/android/dialer/voicemail/tab/impl/dataservice/impl/VoicemailFullscreenPromoDataServiceImpl", "", 371, "VoicemailFullscreenPromoDataServiceImpl.java");
      logApi2.q("showing TOS for verizon");
      return ssn.c(true);
    }
  }
}
