/*
 * Holds an extended-directory row: the click handler, number, ranking, callee id message, a
 * display name and a nearby-places flag, which bindExtendedDirectoryContact reads. equals and
 * hashCode cover all six fields. displayName may be null and is compared null-safely.
 * rowClickListener, phoneNumber and calleeId are dereferenced without a check, so they must be
 * non-null.
 */
package unnamed;

public final class ExtendedDirectoryContactInfo {
  public CallHandler rowClickListener;

  public String phoneNumber;

  public int ranking;

  public CalleeIdMessage calleeId;

  public String displayName;

  public boolean nearbyPlacesContact;

  public ExtendedDirectoryContactInfo() {}

  public ExtendedDirectoryContactInfo(
      CallHandler rowClickListener,
      String phoneNumber,
      int ranking,
      CalleeIdMessage calleeId,
      String displayName,
      boolean nearbyPlacesContact) {
    this.rowClickListener = rowClickListener;
    this.phoneNumber = phoneNumber;
    this.ranking = ranking;
    this.calleeId = calleeId;
    this.displayName = displayName;
    this.nearbyPlacesContact = nearbyPlacesContact;
  }

  /**
   * Presets nearbyPlacesContact to false so that build does not reject a builder that never sets
   * it. The other required fields have no default.
   */
  public static ExtendedDirectoryContactInfoBuilder builder() {
    ExtendedDirectoryContactInfoBuilder builder = new ExtendedDirectoryContactInfoBuilder();
    builder.setNearbyPlacesContact(false);
    return builder;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ExtendedDirectoryContactInfo) {
      ExtendedDirectoryContactInfo other = (ExtendedDirectoryContactInfo) o;
      if (rowClickListener.equals(other.rowClickListener)
          && phoneNumber.equals(other.phoneNumber)
          && ranking == other.ranking
          && calleeId.equals(other.calleeId)) {
        String displayName = this.displayName;
        // A null displayName equals only another null one.
        if ((displayName == null ? other.displayName == null : displayName.equals(other.displayName))
            && nearbyPlacesContact == other.nearbyPlacesContact) {
          return true;
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Uses the same h = (h ^ fieldHash) * 1000003 chain as equals, in the same field order.
    // 0xf4243 is 1000003.
    int hash =
        (((rowClickListener.hashCode() ^ 0xf4243) * 1000003 ^ phoneNumber.hashCode()) * 1000003
                ^ ranking)
            * 1000003;
    // The proto message caches its hash code once computed.
    Codec message = this.calleeId;
    // Zero stands for not yet computed, so a message whose hash is 0 is recomputed on each call.
    int calleeIdHash = message.memoizedHashCode;
    if (calleeIdHash == 0) {
      calleeIdHash = ProtoSchemaRegistry.INSTANCE.schemaFor(message).computeHashCode(message);
      message.memoizedHashCode = calleeIdHash;
    }
    int hash2 = (hash ^ calleeIdHash) * 1000003;
    String displayName = this.displayName;
    // A null name contributes 0. The boolean contributes 1231 or 1237, the values Boolean.hashCode
    // uses.
    return (hash2 ^ (displayName == null ? 0 : displayName.hashCode())) * 1000003
        ^ (nearbyPlacesContact ? 1231 : 1237);
  }

  @Override
  public final String toString() {
    String rowClickListenerString = String.valueOf(rowClickListener);
    String phoneNumber = this.phoneNumber;
    int ranking = this.ranking;
    String calleeIdString = String.valueOf(calleeId);
    String displayName = this.displayName;
    boolean nearbyPlacesContact = this.nearbyPlacesContact;
    int length = String.valueOf(rowClickListenerString).length();
    int length1 = String.valueOf(phoneNumber).length();
    int length2 = String.valueOf(calleeIdString).length();
    // A null name prints as "null", so its four letters are counted here.
    int length3 = String.valueOf(displayName).length();
    // 134 is only a capacity hint for the fixed labels, the int and the boolean.
    return new StringBuilder(length + 134 + length1 + length2 + length3)
        .append("ExtendedDirectoryContactInfo{rowClickListener=")
        .append(rowClickListenerString)
        .append(", phoneNumber=")
        .append(phoneNumber)
        .append(", ranking=")
        .append(ranking)
        .append(", calleeId=")
        .append(calleeIdString)
        .append(", displayName=")
        .append(displayName)
        .append(", nearbyPlacesContact=")
        .append(nearbyPlacesContact)
        .append("}")
        .toString();
  }
}
