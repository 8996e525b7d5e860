package unnamed;

final class StatusListFunction implements rvx {
  private final VoicemailStatusDataServiceImpl service;

  public StatusListFunction(VoicemailStatusDataServiceImpl serviceImpl) {
    this.service = serviceImpl;
  }

  @Override
  public Object a(Object input) {
    VoicemailStatusDataServiceImpl service = this.service;
    return (scb)
        ((VoicemailStatusBatch) input)
            .voicemailStatuses.stream().map(service.statusStore::updateStatus).collect(CollectorUtils.LIST_COLLECTOR);
  }
}
