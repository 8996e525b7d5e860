package unnamed;

final class GetSpamEmbeddingsMethod implements tcr {
  private final pgq uRI;

  public GetSpamEmbeddingsMethod() {
    uRI = pgq.b(SpamProtectionService.serviceNamePrefix, pgq.a(
            ( "GetSpamEmbeddings")));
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
