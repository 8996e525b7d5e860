package unnamed;

/**
 * One method of a remote service: {@link #a} its full name, {@link #b} the service it belongs to,
 * {@link #c} whether it may be retried safely.
 */
public interface tcr {
  NetworkUrlSanitizer a();

  ServiceDescriptor b();

  boolean c();
}
