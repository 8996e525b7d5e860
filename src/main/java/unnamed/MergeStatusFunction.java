package unnamed;

final class MergeStatusFunction implements rvx {
  private final VoicemailStatusDataServiceImpl service;
  private final VoicemailStatus status;

  public MergeStatusFunction(VoicemailStatusDataServiceImpl serviceImpl, VoicemailStatus voicemailStatus) {
    this.service = serviceImpl;
    this.status = voicemailStatus;
  }

  @Override
  public Object a(Object input) {
    VoicemailStatusDataServiceImpl service = this.service;
    VoicemailStatus status = this.status;
    VoicemailStatusBatch batch = (VoicemailStatusBatch) input;
    tos builder = VoicemailStatusBatch.DEFAULT_INSTANCE.n();
    boolean statusMatchesAccount = false;
    for (Object element : batch.voicemailStatuses) {
      VoicemailStatus updatingStatus = (VoicemailStatus) element;
      if (updatingStatus.phoneAccountComponentName.equals(status.phoneAccountComponentName) &&
              updatingStatus.phoneAccountId.equals(status.phoneAccountId)) {
        statusMatchesAccount = true;
        tos newStatus = VoicemailStatus.DEFAULT_INSTANCE.o(updatingStatus);
        newStatus.t(status);
        VoicemailStatus merged = service.statusStore.updateStatus((VoicemailStatus) newStatus.r());
        builder.I(merged);
        sgq log = (sgq) VoicemailStatusDataServiceImpl.STATUS_LOGGER.d();
        log.X(
                "com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusDataServiceImpl",
                "", 179, "VoicemailStatusDataServiceImpl.java");
        log.s("merged status: %s", merged);
      } else {
        builder.I(updatingStatus);
      }
    }

    if (!statusMatchesAccount) {
      sgq log = (sgq) VoicemailStatusDataServiceImpl.STATUS_LOGGER.d();
      log.X(
              "com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusDataServiceImpl",
              "", 186, "VoicemailStatusDataServiceImpl.java");
      log.q("insert new status");
      builder.I(service.statusStore.updateStatus(status));
    }
    return (VoicemailStatusBatch) builder.r();
  }
}
