/*
 * Collects the five properties of a directory contact's info and builds the info once all are set,
 * checking for null both when each is set and at build time.
 */
package unnamed;

/**
 * Builds a {@link DefaultDirectoryContactInfo}. Every property must be set; {@link #build} names
 * the missing ones, e.g. "Missing required properties: phoneNumber ranking".
 */
public final class DefaultDirectoryContactInfoBuilder {
  private CallHandler rowClickListener;
  private String phoneNumber;
  /**
   * Boxed so that null marks a property that was never set; setRanking and setCarrierPresence take
   * an int, so once set these cannot be null.
   */
  private Integer ranking;
  private CalleeIdMessage calleeId;
  private Integer carrierPresence;

  public DefaultDirectoryContactInfoBuilder setRowClickListener(CallHandler rowClickListener) {
    // Reference properties are checked when set, so build only meets null for properties that were
    // never set.
    if (rowClickListener == null) {
      throw new NullPointerException("Null rowClickListener");
    }
    this.rowClickListener = rowClickListener;
    return this;
  }

  public DefaultDirectoryContactInfoBuilder setPhoneNumber(String phoneNumber) {
    if (phoneNumber == null) {
      throw new NullPointerException("Null phoneNumber");
    }
    this.phoneNumber = phoneNumber;
    return this;
  }

  public DefaultDirectoryContactInfoBuilder setRanking(int ranking) {
    this.ranking = ranking;
    return this;
  }

  public DefaultDirectoryContactInfoBuilder setCalleeId(CalleeIdMessage calleeId) {
    if (calleeId == null) {
      throw new NullPointerException("Null calleeId");
    }
    this.calleeId = calleeId;
    return this;
  }

  public DefaultDirectoryContactInfoBuilder setCarrierPresence(int carrierPresence) {
    this.carrierPresence = carrierPresence;
    return this;
  }

  public DefaultDirectoryContactInfo build() {
    // Each unset property adds a space and its name, so with only ranking and carrierPresence
    // unset the message is "Missing required properties: ranking carrierPresence".
    String missing = "";
    if (rowClickListener == null) {
      missing = " rowClickListener";
    }
    if (phoneNumber == null) {
      missing = missing.concat(" phoneNumber");
    }
    if (ranking == null) {
      missing = missing.concat(" ranking");
    }
    if (calleeId == null) {
      missing = missing.concat(" calleeId");
    }
    if (carrierPresence == null) {
      missing = missing.concat(" carrierPresence");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new DefaultDirectoryContactInfo(
        rowClickListener, phoneNumber, ranking, calleeId, carrierPresence);
  }
}
