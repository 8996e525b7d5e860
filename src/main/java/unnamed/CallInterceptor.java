package unnamed;

/**
 * Stand-in for the network library's per-request interceptor: it sees a request's headers and
 * messages and the response's headers, messages and end, and says how the call goes on.
 */
public interface CallInterceptor {
  RequestAction onRequestHeaders(RequestHeaderContext chain);

  RequestAction continueRequestHeaders(RequestHeaderContext chain);

  ResponseAction onResponseHeaders(ResponseHeaderContext response);

  RequestAction onRequestMessage();

  RequestAction onRequestHalfClose();

  ResponseAction onResponseMessage();

  ResponseAction onClose();
}
