/*
 * Describes the EmbeddingLookup call of SpamProtectionService. The constructor joins the service
 * prefix with the method name once, and a() and toString() return that stored path and its string
 * value.
 */
package unnamed;

final class EmbeddingLookupMethod implements RemoteServiceMethod {
  private final NetworkUrlSanitizer uRI;

  public EmbeddingLookupMethod() {
    uRI = NetworkUrlSanitizer.concat(SpamProtectionService.serviceNamePrefix,(
            NetworkUrlSanitizer.of("EmbeddingLookup")));
    EmptyImmutableSet instance = EmptyImmutableSet.EMPTY;
  }
  @Override
  public final NetworkUrlSanitizer a() {
    return uRI;
  }

  @Override
  public final ServiceDescriptor b() {
    return SpamProtectionService.instance;
  }

  @Override
  public final boolean c() {
    return false;
  }

  @Override
  public final String toString() {
    return uRI.value;
  }
}
