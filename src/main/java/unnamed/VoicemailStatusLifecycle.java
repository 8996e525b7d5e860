package unnamed;

final class VoicemailStatusLifecycle implements rbr {
  final VoicemailStatusDataServiceImpl service;

  public VoicemailStatusLifecycle(VoicemailStatusDataServiceImpl service) {
    this.service = service;
  }

  @Override
  public Object c() {
    return "VoicemailStatus";
  }

  @Override
  public sss a() {
    return ssn.c(null);
  }

  @Override
  public qwy b() {
    return qwy.b(
        rsm.d(service.getStatuses(), new AddTimestampFunction(), service.backgroundExecutor));
  }
}
