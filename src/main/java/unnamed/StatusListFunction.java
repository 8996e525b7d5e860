/*
 * Passes each status in a stored batch through statusStore.updateStatus, keeps their order, and
 * collects the results into an ImmutableList with CollectorUtils.LIST_COLLECTOR. getStatuses uses
 * it to read the dual SIM store.
 */
package unnamed;

final class StatusListFunction implements Function {
  private final VoicemailStatusDataServiceImpl service;

  public StatusListFunction(VoicemailStatusDataServiceImpl serviceImpl) {
    this.service = serviceImpl;
  }

  @Override
  public Object apply(Object input) {
    VoicemailStatusDataServiceImpl service = this.service;
    return (ImmutableList)
        ((VoicemailStatusBatch) input)
            .voicemailStatuses.stream().map(service.statusStore::updateStatus).collect(CollectorUtils.LIST_COLLECTOR);
  }
}
