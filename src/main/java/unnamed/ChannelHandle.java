package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the RPC library's channel to a server: it makes calls for a method, passing each
 * through the channel's interceptors. There is no transport behind it (see {@link ClientCalls}).
 */
public final class ChannelHandle {
  public final String target;
  private final List<ClientInterceptor> interceptors;
  /**
   * Whether the channel talks plain HTTP (no TLS parameters were given): only such a channel has a
   * transport here, see {@link ClientCalls#asyncServerStreamingCall}.
   */
  public final boolean plaintext;

  ChannelHandle(String target, List<ClientInterceptor> interceptors) {
    this(target, interceptors, false);
  }

  ChannelHandle(String target, List<ClientInterceptor> interceptors, boolean plaintext) {
    this.target = target;
    this.interceptors = new ArrayList<>(interceptors);
    this.plaintext = plaintext;
  }

  public ClientCall newCall(MethodDescriptor method, CallOptions callOptions) {
    ClientCall call = new ClientCall(this, method, callOptions);
    for (ClientInterceptor interceptor : interceptors) {
      call = interceptor.interceptCall(call);
    }
    return call;
  }

  /** A channel to the same server whose calls also pass through the interceptors. */
  public ChannelHandle withInterceptors(List<ClientInterceptor> more) {
    List<ClientInterceptor> all = new ArrayList<>(interceptors);
    all.addAll(more);
    return new ChannelHandle(target, all, plaintext);
  }

  /** Ends the channel's use; it has no transport to close. */
  public void shutdown() {}

  /** Builds a channel to one server. */
  public static final class Builder {
    private final String target;
    private final List<ClientInterceptor> interceptors = new ArrayList<>();
    private boolean plaintext;

    Builder(String target) {
      this.target = target;
    }

    /**
     * A channel to host:port, with the given options, TLS parameters and executor; without TLS
     * parameters it talks plain HTTP.
     */
    public static ChannelHandle forAddress(
        String host, int port, ChannelOptions options, Object sslParams, Object executor) {
      Builder builder = new Builder(host + ":" + port);
      builder.plaintext = sslParams == null;
      return builder.build();
    }

    public Builder intercept(List interceptors) {
      for (Object interceptor : interceptors) {
        this.interceptors.add((ClientInterceptor) interceptor);
      }
      return this;
    }

    public ChannelHandle build() {
      return new ChannelHandle(target, interceptors, plaintext);
    }
  }

  /** The failure of a call that could not reach its server. */
  public static final class UnavailableException extends IOException {
    public UnavailableException(String target, MethodDescriptor method) {
      super("UNAVAILABLE: no connection to " + target + " for " + method);
    }

    public UnavailableException(String target, MethodDescriptor method, Throwable cause) {
      super("UNAVAILABLE: no connection to " + target + " for " + method + ": " + cause, cause);
    }
  }
}
