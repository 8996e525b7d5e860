package unnamed;

import java.util.List;

/** The server channel of the spam checker: its host and port, TLS parameters, executor and interceptors. */
public final class PatronusChannelConfig implements ChannelConfig {
  final String host;
  final int port;
  final Object sslParams;
  final Object executor;
  final List interceptors;

  public PatronusChannelConfig(String host, int port, Object sslParams, Object executor, List interceptors) {
    this.host = host;
    this.port = port;
    this.sslParams = sslParams;
    this.executor = executor;
    this.interceptors = interceptors;
  }

  /** A server channel has no ongoing call notification. */
  @Override
  public boolean isHighPriorityOngoingCallEnabled() {
    return false;
  }
}
