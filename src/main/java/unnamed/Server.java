/*
 * A value wrapping a host name: two servers are equal when their hosts are equal, and the host
 * also gives the hash and text.
 */
package unnamed;

/** The server named in a call id header. */
public final class Server {
  public final String host;

  private Server(String host) {
    this.host = host;
  }

  public static Server create(String host) {
    return new Server(host);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof Server && ((Server) o).host.equals(host);
  }

  @Override
  public int hashCode() {
    return host.hashCode();
  }

  @Override
  public String toString() {
    return host;
  }
}
