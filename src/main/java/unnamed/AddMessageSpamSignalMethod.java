/*
 * Describes the AddMessageSpamSignal call of SpamProtectionService. The method path is built once
 * in the constructor by joining the service prefix and the method name, and a() and toString()
 * then return that stored path.
 */
package unnamed;

final class AddMessageSpamSignalMethod implements RemoteServiceMethod {
  private final NetworkUrlSanitizer uRI;

  public AddMessageSpamSignalMethod() {
    uRI = NetworkUrlSanitizer.concat(SpamProtectionService.serviceNamePrefix,
            NetworkUrlSanitizer.of(("AddMessageSpamSignal")));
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
