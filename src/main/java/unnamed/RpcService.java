package unnamed;

/** A remote service: its host, its OAuth scope and its methods by name. */
public interface RpcService {
  String getOauthScope();

  NetworkUrlSanitizer getHost();

  /** The method for a "service/method" name, or null when the service has none by that name. */
  RpcMethod getMethod(String fullName);
}
