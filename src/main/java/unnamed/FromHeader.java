/*
 * Value holder for sip and tel strings, a host and port, a validity flag and an int verification
 * status, made through newBuilder, which presets empty strings, port -1, valid true and status 4.
 * The status uses 0 as unset: the builder refuses it and equals throws NullPointerException on it.
 * hashCode passes it to DefaultLabelResolver.checkVerstatStatus, and toString prints it through
 * DefaultLabelResolver.verstatStatusToString.
 */
package unnamed;

public final class FromHeader {
  private String sip;
  private String tel;
  private int hostPort;
  private String host;
  private boolean valid;
  /**
   * Public and mutable, unlike the other fields, so it can change after build; keep it non-zero or
   * equals will throw.
   */
  public int stirShakenVerstatStatus;

  public FromHeader() {
  }

  public FromHeader(String sip, String tel, int hostPort, String host, boolean valid, int stirShakenVerstatStatus) {
    this.sip = sip;
    this.tel = tel;
    this.hostPort = hostPort;
    this.host = host;
    this.valid = valid;
    this.stirShakenVerstatStatus = stirShakenVerstatStatus;
  }

  static FromHeaderBuilder newBuilder() {
    FromHeaderBuilder builder = new FromHeaderBuilder();
    builder.setSip("");
    builder.setTel("");
    // -1 stays as the port unless setHostPort is called later.
    builder.setHostPort(-1);
    builder.setHost("");
    builder.setValid(true);
    builder.setStirShakenVerstatStatus(4);
    return builder;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof FromHeader)) {
      return false;
    }
    FromHeader other = (FromHeader)obj;
    // Status is compared last and only once all other fields match, so a zero status throws only
    // for otherwise equal objects.
    if ((this.sip.equals(other.sip))
            && (this.tel.equals(other.tel))
            && (this.hostPort == other.hostPort)
            && (this.host.equals(other.host))
            && (this.valid == other.valid)) {
      int status = this.stirShakenVerstatStatus;
      // An unset status (0) stands for a missing value.
      if (status == 0) {
        throw new NullPointerException();
      }
      return status == other.stirShakenVerstatStatus;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= sip.hashCode();
    h *= 1000003;
    h ^= tel.hashCode();
    h *= 1000003;
    h ^= hostPort;
    h *= 1000003;
    h ^= host.hashCode();
    h *= 1000003;
    h ^= true != valid ? 1237 : 1231;
    h *= 1000003;
    int v = stirShakenVerstatStatus;
    DefaultLabelResolver.checkVerstatStatus(v);
    h ^= v;
    return h;
  }

  @Override
  public final String toString() {
    String sip = this.sip;
    String tel = this.tel;
    int hostPort = this.hostPort;
    String host = this.host;
    boolean valid = this.valid;
    String verstatStatus = DefaultLabelResolver.verstatStatusToString(this.stirShakenVerstatStatus);
    int sipLength = String.valueOf(sip).length();
    int telLength = String.valueOf(tel).length();
    int hostLength = String.valueOf(host).length();
    int statusLength = verstatStatus.length();
    // 90 covers the 74 label characters plus 11 for the longest int port text and 5 for "false".
    return new StringBuilder(sipLength + 90 + telLength + hostLength + statusLength).append("FromHeader{sip=").append(sip).append(", tel=").append(tel).append(", hostPort=").append(hostPort).append(", host=").append(host).append(", valid=").append(valid).append(", stirShakenVerstatStatus=").append(verstatStatus).append("}").toString();
  }
}
