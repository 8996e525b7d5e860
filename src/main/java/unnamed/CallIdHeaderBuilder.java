/*
 * Mutable builder for CallIdHeader: setters fill the fields, and build checks that all three are
 * set, then either constructs the header or throws IllegalStateException naming the unset ones.
 */
package unnamed;

final class CallIdHeaderBuilder {
  /**
   * Boxed so that null can mean never set; once setValid is called the field is never null again.
   */
  private Boolean valid;
  private Server server;
  private String host;

  public CallIdHeaderBuilder() {
  }

  public final String getHost() {
    String currentHost = this.host;
    if (currentHost != null) {
      return currentHost;
    } else {
      throw new IllegalStateException("Property \"host\" has not been set");
    }
  }

  public final unnamed.CallIdHeader build() {
    // Names are appended in field order, each with a leading space, e.g. unset server and host
    // give "Missing required properties: server host".
    String missing = "";
    if (this.valid == null) {
      missing = missing.concat(" valid");
    }

    if (this.server == null) {
      missing = missing.concat(" server");
    }

    if (this.host == null) {
      missing = String.valueOf(missing).concat(" host");
    }

    if (missing.isEmpty()) {
      boolean isValid = this.valid.booleanValue();
      return new unnamed.CallIdHeader(isValid, this.server, this.host);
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
   * Unlike setHost there is no null check here, so a null server is only reported later by build.
   */
  public final void setServer(Server server) {
    this.server = server;
  }

  public final void setValid(boolean valid) {
    this.valid = valid;
  }
}
