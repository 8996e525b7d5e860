package unnamed;

/**
 * A spam status lookup of one number: the asking app, an account, whether the number is given in
 * E.164 form, and the SIP header.
 */
public final class SpamStatusRequest {
  public final String clientAppPackageName;
  public final String account;
  public final boolean e164Formatted;
  public final String sipHeader;

  public SpamStatusRequest(
      String clientAppPackageName, String account, boolean e164Formatted, String sipHeader) {
    this.clientAppPackageName = clientAppPackageName;
    this.account = account;
    this.e164Formatted = e164Formatted;
    this.sipHeader = sipHeader;
  }
}
