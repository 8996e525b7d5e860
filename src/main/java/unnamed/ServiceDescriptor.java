package unnamed;

/** A remote service: its name, its OAuth scopes and its methods by name. */
public interface ServiceDescriptor {
  NetworkUrlSanitizer getServiceName();

  /** The method for a full "service/method" name, or null when there is none. */
  MethodDescriptor getMethod(String fullMethodName);

  String getOAuthScopes();
}
