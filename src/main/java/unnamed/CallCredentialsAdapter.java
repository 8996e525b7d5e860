package unnamed;

/** Attaches fixed request headers (an API key, the app's identity) to every call of a channel. */
public final class CallCredentialsAdapter implements ClientInterceptor {
  private final Metadata headers;

  private CallCredentialsAdapter(Metadata headers) {
    this.headers = headers;
  }

  public static CallCredentialsAdapter of(Metadata headers) {
    return new CallCredentialsAdapter(headers);
  }

  @Override
  public ClientCall interceptCall(ClientCall call) {
    call.addHeaders(headers);
    return call;
  }
}
