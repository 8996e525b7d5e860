package unnamed;

/** Stand-in for the RPC library's client interceptor: it may change a call before it starts. */
public interface ClientInterceptor {
  ClientCall interceptCall(ClientCall call);
}
