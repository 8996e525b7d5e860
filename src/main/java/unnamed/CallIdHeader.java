/*
 * Value holder for a validity flag, a Server and a host string, made through newBuilder, which
 * presets valid to true, host to empty and a default server. equals, hashCode and toString all
 * read the same three fields. equals and hashCode need non-null server and host, which a
 * successful build of CallIdHeaderBuilder guarantees.
 */
package unnamed;

public final class CallIdHeader {
  private boolean valid;
  private Server server;
  private String host;

  public CallIdHeader() {
  }

  public CallIdHeader(boolean valid, Server server, String host) {
    this.valid = valid;
    this.server = server;
    this.host = host;
  }

  /**
   * Presetting all three fields means build succeeds even if no setter is called afterward.
   */
  static CallIdHeaderBuilder newBuilder() {
    CallIdHeaderBuilder builder = new CallIdHeaderBuilder();
    builder.setValid(true);
    builder.setHost("");
    builder.setServer(Server.create("unknown.com"));
    return builder;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof CallIdHeader)) {
      return false;
    }
    CallIdHeader other = (CallIdHeader) obj;
    return (this.valid == other.valid)
             && (this.server.equals(other.server))
             && (this.host.equals(other.host));
  }

  @Override
  public final int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XORing its hash, with booleans as 1231
    // or 1237 like Boolean.hashCode; int overflow wraps by Java rules.
    int h = 1;
    h *= 1000003;
    h ^= true == valid ? 1231 : 1237;
    h *= 1000003;
    h ^= server.hashCode();
    h *= 1000003;
    h ^= host.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    boolean valid = this.valid;
    String serverText = String.valueOf(this.server);
    String host = this.host;
    int serverLength = String.valueOf(serverText).length();
    int length = String.valueOf(host).length();
    return new StringBuilder(serverLength + 41 + length).append("CallIdHeader{valid=").append(valid).append(", server=").append(serverText).append(", host=").append(host).append("}").toString();
  }
}
