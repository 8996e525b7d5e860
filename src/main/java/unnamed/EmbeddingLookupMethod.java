package unnamed;

final class EmbeddingLookupMethod implements tcr {
  private final pgq uRI;

  public EmbeddingLookupMethod() {
    uRI = pgq.b(SpamProtectionService.serviceNamePrefix,(
            pgq.a("EmbeddingLookup")));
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
