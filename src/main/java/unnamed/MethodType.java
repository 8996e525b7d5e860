package unnamed;

/** How many messages each side of a remote method call sends. */
public enum MethodType {
  /** One request, one response. */
  UNARY,
  /** One request, a stream of responses. */
  SERVER_STREAMING
}
