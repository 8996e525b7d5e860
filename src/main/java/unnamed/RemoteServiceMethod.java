package unnamed;

/**
 * One method of a remote service, as the spam service's method classes give it: {@link #a} its
 * full name, {@link #b} the service it belongs to, {@link #c} whether it may be retried safely. It
 * is a {@link MethodDescriptor} under those short names.
 */
public interface RemoteServiceMethod extends MethodDescriptor {
  NetworkUrlSanitizer a();

  ServiceDescriptor b();

  boolean c();

  @Override
  default NetworkUrlSanitizer getFullMethodName() {
    return a();
  }

  @Override
  default ServiceDescriptor getServiceDescriptor() {
    return b();
  }

  @Override
  default boolean isSafe() {
    return c();
  }
}
