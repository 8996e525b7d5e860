/*
 * Builds a new VoicemailStatusBatch from a stored one by merging a single incoming status into
 * each entry with the same component name and account id. Other entries are copied unchanged and
 * keep their order. Each merged entry, or the incoming status itself when nothing matched, goes
 * through statusStore.updateStatus before it is added, and the step is logged. insertStatus passes
 * this function as the update step of the dual SIM proto store.
 */
package unnamed;

final class MergeStatusFunction implements Function {
  private final VoicemailStatusDataServiceImpl service;
  private final VoicemailStatus status;

  public MergeStatusFunction(VoicemailStatusDataServiceImpl serviceImpl, VoicemailStatus voicemailStatus) {
    this.service = serviceImpl;
    this.status = voicemailStatus;
  }

  @Override
  public Object apply(Object input) {
    VoicemailStatusDataServiceImpl service = this.service;
    VoicemailStatus status = this.status;
    VoicemailStatusBatch batch = (VoicemailStatusBatch) input;
    // Starts from an empty batch builder, so the input batch is left as it is.
    MessageBuilder builder = VoicemailStatusBatch.DEFAULT_INSTANCE.n();
    boolean statusMatchesAccount = false;
    for (Object element : batch.voicemailStatuses) {
      VoicemailStatus updatingStatus = (VoicemailStatus) element;
      // An entry must match on both fields; an entry that matches on only one is copied unchanged.
      // If several entries match, each one is merged.
      if (updatingStatus.phoneAccountComponentName.equals(status.phoneAccountComponentName) &&
              updatingStatus.phoneAccountId.equals(status.phoneAccountId)) {
        statusMatchesAccount = true;
        MessageBuilder newStatus = VoicemailStatus.DEFAULT_INSTANCE.newBuilderFrom(updatingStatus);
        // mergeFrom layers the incoming status over a copy of the stored entry.
        newStatus.mergeFrom(status);
        VoicemailStatus merged = service.statusStore.updateStatus((VoicemailStatus) newStatus.build());
        builder.I(merged);
        LogBuilder log = (LogBuilder) VoicemailStatusDataServiceImpl.STATUS_LOGGER.atInfo();
        log.X(
                "com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusDataServiceImpl",
                "", 179, "VoicemailStatusDataServiceImpl.java");
        log.log("merged status: %s", merged);
      } else {
        builder.I(updatingStatus);
      }
    }

    // With no match, for example the first status for a new account, the incoming status is added
    // at the end of the batch.
    if (!statusMatchesAccount) {
      LogBuilder log = (LogBuilder) VoicemailStatusDataServiceImpl.STATUS_LOGGER.atInfo();
      log.X(
              "com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusDataServiceImpl",
              "", 186, "VoicemailStatusDataServiceImpl.java");
      log.q("insert new status");
      builder.I(service.statusStore.updateStatus(status));
    }
    return (VoicemailStatusBatch) builder.build();
  }
}
