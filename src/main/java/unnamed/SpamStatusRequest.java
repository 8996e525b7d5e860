package unnamed;

/** A spam status lookup of one number: the asking app, an account, the number and the SIP header. */
public final class SpamStatusRequest {
  public final String clientAppPackageName;
  public final String account;
  public final String e164Formatted;
  public final String sipHeader;

  public SpamStatusRequest(
      String clientAppPackageName, String account, String e164Formatted, String sipHeader) {
    this.clientAppPackageName = clientAppPackageName;
    this.account = account;
    this.e164Formatted = e164Formatted;
    this.sipHeader = sipHeader;
  }
}
