package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the RPC library's client call: one call of a method on a channel, with its options
 * and the headers (metadata) that interceptors attached.
 */
public final class ClientCall {
  public final ChannelHandle channel;
  public final MethodDescriptor method;
  public final CallOptions callOptions;
  private final List<Object> headers = new ArrayList<>();
  private volatile boolean cancelled;

  ClientCall(ChannelHandle channel, MethodDescriptor method, CallOptions callOptions) {
    this.channel = channel;
    this.method = method;
    this.callOptions = callOptions;
  }

  public void addHeaders(Object metadata) {
    headers.add(metadata);
  }

  public List<Object> getHeaders() {
    return Collections.unmodifiableList(headers);
  }

  /** Cancels the call; a call without transport has nothing in flight to stop. */
  public void cancel(String message, Throwable cause) {
    cancelled = true;
  }

  public boolean isCancelled() {
    return cancelled;
  }
}
