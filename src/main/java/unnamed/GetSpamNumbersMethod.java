package unnamed;

final class GetSpamNumbersMethod implements tcr {
  private final pgq descriptor;

  public GetSpamNumbersMethod() {
    descriptor = pgq.b(SpamProtectionService.serviceNamePrefix, pgq.a("GetSpamNumbers"));
    EmptyImmutableSet instance = EmptyImmutableSet.EMPTY;
  }
  @Override
  public final pgq a() {
    return descriptor;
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
    return descriptor.a;
  }
}
