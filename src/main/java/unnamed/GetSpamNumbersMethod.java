/*
 * Describes the GetSpamNumbers call of SpamProtectionService. It keeps its path in descriptor,
 * built once from the service prefix and the method name; a() and toString() expose that path, and
 * b() names the owning service.
 */
package unnamed;

final class GetSpamNumbersMethod implements RemoteServiceMethod {
  private final NetworkUrlSanitizer descriptor;

  public GetSpamNumbersMethod() {
    descriptor = NetworkUrlSanitizer.concat(SpamProtectionService.serviceNamePrefix, NetworkUrlSanitizer.of("GetSpamNumbers"));
    EmptyImmutableSet instance = EmptyImmutableSet.EMPTY;
  }
  @Override
  public final NetworkUrlSanitizer a() {
    return descriptor;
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
    return descriptor.value;
  }
}
