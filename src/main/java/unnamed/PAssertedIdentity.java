/*
 * Value holder for privacy and validity flags, an int oli, a routing number and its host, tel, sip
 * and host strings, a verification status and a routing number type, made through newBuilder with
 * defaults. routingNumberCheck works on a builder, comparing characters of sip and tel with the
 * routing number; it may set the type to 2 or mark the builder invalid, so its effect shows only
 * in objects built afterward. Status and type use 0 as unset, which equals and hashCode reject
 * with NullPointerException.
 */
package unnamed;

public final class PAssertedIdentity {
  /**
   * Used only on the failure path of routingNumberCheck.
   */
  private static final Logger5 logger = Logger5.forClassName("com/android/dialer/spam/stirshaken/PAssertedIdentity");
  private boolean privateNum;
  private boolean valid;
  private int oli;
  private String routingNumber;
  private String routingNumberHost;
  private String tel;
  private String sip;
  private String host;
  public int stirShakenVerstatStatus;
  private int routingNumberType;

  public PAssertedIdentity() {
  }

  public PAssertedIdentity(boolean privateNum, boolean valid, int oli, String routingNumber, String routingNumberHost, String tel, String sip, String host, int stirShakenVerstatStatus, int routingNumberType) {
    this.privateNum = privateNum;
    this.valid = valid;
    this.oli = oli;
    this.routingNumber = routingNumber;
    this.routingNumberHost = routingNumberHost;
    this.tel = tel;
    this.sip = sip;
    this.host = host;
    this.stirShakenVerstatStatus = stirShakenVerstatStatus;
    this.routingNumberType = routingNumberType;
  }

  /**
   * Compares characters 1 to 5 of sip, then of tel, with the same range of the routing number and,
   * failing that, with its characters 2 to 6. If both comparisons fail for a non-empty value,
   * routingNumberType becomes 2; otherwise the type is left as it was, e.g. the preset 3.
   */
  public static void routingNumberCheck(PAssertedIdentityBuilder builder) {
    try {
      // Example: sip "x12345" against routing number "y12345" matches on "12345" and leaves the
      // type; against "yz12345" it matches only on the shifted range, also leaving it; against
      // "y99999z" both fail and the type becomes 2.
      if (!builder.getSip().isEmpty() && !builder.getSip().substring(1, 6).equals(builder.getRoutingNumber().substring(1, 6))) {
        if (!builder.getSip().substring(1, 6).equals(builder.getRoutingNumber().substring(2, 7))) {
          builder.routingNumberType = 2;
        }
      }

      if (!builder.getTel().isEmpty() && !builder.getTel().substring(1, 6).equals(builder.getRoutingNumber().substring(1, 6))) {
        if (!builder.getTel().substring(1, 6).equals(builder.getRoutingNumber().substring(2, 7))) {
          builder.routingNumberType = 2;
        }
      }
    } catch (StringIndexOutOfBoundsException e) {
      // Any value too short for the substring bounds lands here, e.g. a 5-character sip, or a
      // routing number shorter than 6 when sip or tel is non-empty. The builder is then marked
      // invalid instead of the exception escaping. An unset sip, tel or routing number throws
      // IllegalStateException from the getters instead, which this catch does not handle.
      LogBuilder logEntry = logger.atSevere();
      logEntry.withCause(e);
      logEntry.withLogSite("com/android/dialer/spam/stirshaken/PAssertedIdentity", "routingNumberCheck", 143, "PAssertedIdentity.java");
      logEntry.log("routing number is invalid");
      builder.setValid(false);
    }

  }

  /**
   * Presets every property so build succeeds on a fresh builder; routingNumberType is assigned as
   * a field because the builder has no setter for it.
   */
  static PAssertedIdentityBuilder newBuilder() {
    PAssertedIdentityBuilder builder = new PAssertedIdentityBuilder();
    builder.setPrivateNum(false);
    builder.setValid(true);
    builder.setOli(0);
    builder.setRoutingNumber("");
    builder.setRoutingNumberHost("");
    builder.setTel("");
    builder.setSip("");
    builder.setHost("");
    builder.setStirShakenVerstatStatus(4);
    // NOT_ATT_NUM
    builder.routingNumberType = 3;
    return builder;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof PAssertedIdentity)) {
      return false;
    }
    PAssertedIdentity other = (PAssertedIdentity) obj;
    // Status is checked after the other fields and type after status, so a zero value throws only
    // when everything before it already matched.
    if ((this.privateNum == other.privateNum)
             && (this.valid == other.valid)
             && (this.oli == other.oli)
             && (this.routingNumber.equals(other.routingNumber))
             && (this.routingNumberHost.equals(other.routingNumberHost))
             && (this.tel.equals(other.tel))
             && (this.sip.equals(other.sip))
             && (this.host.equals(other.host))) {
      // An unset status or type (0) stands for a missing value.
      if (this.stirShakenVerstatStatus == 0) {
        throw new NullPointerException();
      }
      if (this.stirShakenVerstatStatus == other.stirShakenVerstatStatus) {
        if (this.routingNumberType == 0) {
          throw new NullPointerException();
        }
        if (this.routingNumberType == other.routingNumberType) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= true != privateNum ? 1237 : 1231;
    h *= 1000003;
    h ^= true == valid ? 1231 : 1237;
    h *= 1000003;
    h ^= oli;
    h *= 1000003;
    h ^= routingNumber.hashCode();
    h *= 1000003;
    h ^= routingNumberHost.hashCode();
    h *= 1000003;
    h ^= tel.hashCode();
    h *= 1000003;
    h ^= sip.hashCode();
    h *= 1000003;
    h ^= host.hashCode();
    h *= 1000003;
    int stirShakenVerstatStatus = this.stirShakenVerstatStatus;
    DefaultLabelResolver.checkVerstatStatus(stirShakenVerstatStatus);
    h ^= stirShakenVerstatStatus;
    h *= 1000003;
    int routingNumberType = this.routingNumberType;
    if (routingNumberType == 0) {
      throw new NullPointerException();
    }

    h ^= routingNumberType;
    return h;
  }

  @Override
  public final String toString() {
    boolean privateNum = this.privateNum;
    boolean valid = this.valid;
    int oli = this.oli;
    String routingNumber = this.routingNumber;
    String routingNumberHost = this.routingNumberHost;
    String tel = this.tel;
    String sip = this.sip;
    String host = this.host;
    String verstatStatus = DefaultLabelResolver.verstatStatusToString(this.stirShakenVerstatStatus);
    String routingNumberTypeText;
    // Any type outside 1 to 3, including the unset 0, prints as "null".
    switch (this.routingNumberType) {
      case 1:
        routingNumberTypeText = "UNKNOWN";
        break;
      case 2:
        routingNumberTypeText = "ATT_NUM";
        break;
      case 3:
        routingNumberTypeText = "NOT_ATT_NUM";
        break;
      default:
        routingNumberTypeText = "null";
    }

    int routingNumberLength = String.valueOf(routingNumber).length();
    int routingNumberHostLength = String.valueOf(routingNumberHost).length();
    int telLength = String.valueOf(tel).length();
    int sipLength = String.valueOf(sip).length();
    int hostLength = String.valueOf(host).length();
    int statusLength = String.valueOf(verstatStatus).length();
    int typeLength = String.valueOf(routingNumberTypeText).length();
    // 166 is the 145 label characters plus 5 for each boolean's longest text and 11 for the
    // longest int.
    return new StringBuilder(routingNumberLength + 166 + routingNumberHostLength + telLength + sipLength + hostLength + statusLength + typeLength).append("PAssertedIdentity{privateNum=").append(privateNum).append(", valid=").append(valid).append(", oli=").append(oli).append(", routingNumber=").append(routingNumber).append(", routingNumberHost=").append(routingNumberHost).append(", tel=").append(tel).append(", sip=").append(sip).append(", host=").append(host).append(", stirShakenVerstatStatus=").append(verstatStatus).append(", routingNumberType=").append(routingNumberTypeText).append("}").toString();
  }
}
