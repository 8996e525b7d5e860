/*
 * Builder for FromHeader: string setters reject null at once with NullPointerException, and the
 * status setter rejects 0 the same way. build checks every field before constructing. Unset object
 * fields are null and the unset status is the primitive 0.
 */
package unnamed;

final class FromHeaderBuilder {
  private String sip;
  private String tel;
  private Integer hostPort;
  private String host;
  private Boolean valid;
  /**
   * Primitive int, so 0 is its unset marker rather than null.
   */
  private int stirShakenVerstatStatus;

  public FromHeaderBuilder() {
  }

  public final unnamed.FromHeader build() {
    // Missing names accumulate in field order, e.g. a fresh builder with no setter called yields
    // "Missing required properties: sip tel hostPort host valid stirShakenVerstatStatus".
    String missing = "";
    if (this.sip == null) {
      missing = missing.concat(" sip");
    }

    if (this.tel == null) {
      missing = missing.concat(" tel");
    }

    if (this.hostPort == null) {
      missing = String.valueOf(missing).concat(" hostPort");
    }

    if (this.host == null) {
      missing = String.valueOf(missing).concat(" host");
    }

    if (this.valid == null) {
      missing = String.valueOf(missing).concat(" valid");
    }

    if (this.stirShakenVerstatStatus == 0) {
      missing = String.valueOf(missing).concat(" stirShakenVerstatStatus");
    }

    if (missing.isEmpty()) {
      int port = this.hostPort.intValue();
      boolean isValid = this.valid.booleanValue();
      return new unnamed.FromHeader(this.sip, this.tel, port, this.host, isValid, this.stirShakenVerstatStatus);
    } else {
      throw new IllegalStateException(String.valueOf(missing.length() != 0 ? "Missing required properties:".concat(missing) : new String("Missing required properties:")));
    }
  }

  public final void setHost(String host) {
    if (host != null) {
      this.host = host;
    } else {
      throw new NullPointerException("Null host");
    }
  }

  /**
   * Any int is accepted, including -1 and other negatives.
   */
  public final void setHostPort(int hostPort) {
    this.hostPort = hostPort;
  }

  public final void setSip(String sip) {
    if (sip != null) {
      this.sip = sip;
    } else {
      throw new NullPointerException("Null sip");
    }
  }

  public final void setStirShakenVerstatStatus(int stirShakenVerstatStatus) {
    // 0 is refused because build treats it as unset; the exception type matches the null checks of
    // the other setters.
    if (stirShakenVerstatStatus != 0) {
      this.stirShakenVerstatStatus = stirShakenVerstatStatus;
    } else {
      throw new NullPointerException("Null stirShakenVerstatStatus");
    }
  }

  public final void setTel(String tel) {
    if (tel != null) {
      this.tel = tel;
    } else {
      throw new NullPointerException("Null tel");
    }
  }

  public final void setValid(boolean valid) {
    this.valid = valid;
  }
}
