/*
 * Builder for PAssertedIdentity whose object fields stay null and int fields stay 0 until set.
 * Getters for sip, tel and routing number let routingNumberCheck read them, throwing
 * IllegalStateException when unset. build either lists every unset property in an
 * IllegalStateException or passes all ten values to the constructor. routingNumberType has no
 * setter and is assigned as a public field.
 */
package unnamed;

final class PAssertedIdentityBuilder {
  private Boolean privateNum;
  private Boolean valid;
  private Integer oli;
  private String routingNumber;
  private String routingNumberHost;
  private String tel;
  private String sip;
  public String host;
  private int stirShakenVerstatStatus;
  /**
   * 0 means unset and build refuses it; PAssertedIdentity writes 3 and 2 here directly.
   */
  public int routingNumberType;

  public PAssertedIdentityBuilder() {
  }

  /**
   * Never returns null: an unset value raises IllegalStateException, so callers can chain
   * substring calls on the result.
   */
  public final String getRoutingNumber() {
    String value = this.routingNumber;
    if (value != null) {
      return value;
    } else {
      throw new IllegalStateException("Property \"routingNumber\" has not been set");
    }
  }

  public final String getTel() {
    String value = this.tel;
    if (value != null) {
      return value;
    } else {
      throw new IllegalStateException("Property \"tel\" has not been set");
    }
  }

  public final String getSip() {
    String value = this.sip;
    if (value != null) {
      return value;
    } else {
      throw new IllegalStateException("Property \"sip\" has not been set");
    }
  }

  public final unnamed.PAssertedIdentity build() {
    // The order of checks fixes the message order, e.g. only oli and routingNumberType unset gives
    // "Missing required properties: oli routingNumberType".
    String missing = "";
    if (this.privateNum == null) {
      missing = missing.concat(" privateNum");
    }

    if (this.valid == null) {
      missing = missing.concat(" valid");
    }

    if (this.oli == null) {
      missing = String.valueOf(missing).concat(" oli");
    }

    if (this.routingNumber == null) {
      missing = String.valueOf(missing).concat(" routingNumber");
    }

    if (this.routingNumberHost == null) {
      missing = String.valueOf(missing).concat(" routingNumberHost");
    }

    if (this.tel == null) {
      missing = String.valueOf(missing).concat(" tel");
    }

    if (this.sip == null) {
      missing = String.valueOf(missing).concat(" sip");
    }

    if (this.host == null) {
      missing = String.valueOf(missing).concat(" host");
    }

    // The two int properties use 0 as unset, so a status or type of 0 can never be built.
    if (this.stirShakenVerstatStatus == 0) {
      missing = String.valueOf(missing).concat(" stirShakenVerstatStatus");
    }

    if (this.routingNumberType == 0) {
      missing = String.valueOf(missing).concat(" routingNumberType");
    }

    if (missing.isEmpty()) {
      boolean isPrivateNum = this.privateNum.booleanValue();
      boolean isValid = this.valid.booleanValue();
      int oliValue = this.oli.intValue();
      return new unnamed.PAssertedIdentity(isPrivateNum, isValid, oliValue, this.routingNumber, this.routingNumberHost, this.tel, this.sip, this.host, this.stirShakenVerstatStatus, this.routingNumberType);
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
   * Any int, including 0, is accepted for oli; only the boxed null marks it unset.
   */
  public final void setOli(int oli) {
    this.oli = oli;
  }

  public final void setPrivateNum(boolean privateNum) {
    this.privateNum = privateNum;
  }

  public final void setRoutingNumber(String routingNumber) {
    if (routingNumber != null) {
      this.routingNumber = routingNumber;
    } else {
      throw new NullPointerException("Null routingNumber");
    }
  }

  public final void setRoutingNumberHost(String routingNumberHost) {
    if (routingNumberHost != null) {
      this.routingNumberHost = routingNumberHost;
    } else {
      throw new NullPointerException("Null routingNumberHost");
    }
  }

  public final void setSip(String sip) {
    if (sip != null) {
      this.sip = sip;
    } else {
      throw new NullPointerException("Null sip");
    }
  }

  /**
   * Rejecting 0 means a status assigned through this setter can never read as unset.
   */
  public final void setStirShakenVerstatStatus(int stirShakenVerstatStatus) {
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
