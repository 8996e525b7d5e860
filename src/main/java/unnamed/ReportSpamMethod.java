package unnamed;

final class ReportSpamMethod implements tcr {
  private final pgq uRI;

  public ReportSpamMethod() {
    uRI = pgq.b(SpamProtectionService.serviceNamePrefix, pgq.a(("ReportSpam")));
    EmptyImmutableSet instance = EmptyImmutableSet.EMPTY;
  }

  @Override
  public final pgq a() {
    return uRI;
  }
  @Override
  public final tct b() {
    return SpamProtectionService.instance;
  }

  @Override
  public final boolean c() {
    return false;
  }

  @Override
  public final String toString() {
    return uRI.a;
  }
}
