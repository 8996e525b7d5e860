/*
 * Holds what the expanded sheet needs for a default-directory contact row: the click handler,
 * number, ranking, callee id message and a carrier presence bit field that
 * bindDefaultDirectoryContact reads. equals and hashCode compare all five fields by value. Both
 * expect rowClickListener, phoneNumber and calleeId to be non-null, since they dereference these
 * without a check.
 */
package unnamed;

public final class DefaultDirectoryContactInfo {
  public CallHandler rowClickListener;

  public String phoneNumber;

  public int ranking;

  public CalleeIdMessage calleeId;

  public int carrierPresence;

  public DefaultDirectoryContactInfo() {}

  public DefaultDirectoryContactInfo(
      CallHandler rowClickListener,
      String phoneNumber,
      int ranking,
      CalleeIdMessage calleeId,
      int carrierPresence) {
    this.rowClickListener = rowClickListener;
    this.phoneNumber = phoneNumber;
    this.ranking = ranking;
    this.calleeId = calleeId;
    this.carrierPresence = carrierPresence;
  }

  public static DefaultDirectoryContactInfoBuilder builder() {
    return new DefaultDirectoryContactInfoBuilder();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DefaultDirectoryContactInfo) {
      DefaultDirectoryContactInfo other = (DefaultDirectoryContactInfo) o;
      if (rowClickListener.equals(other.rowClickListener)
          && phoneNumber.equals(other.phoneNumber)
          && ranking == other.ranking
          && calleeId.equals(other.calleeId)
          && carrierPresence == other.carrierPresence) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field folds in as h = (h ^ fieldHash) * 1000003, in the same order that equals uses.
    // 0xf4243 is 1000003, the same multiplier. A field added to equals must also be added to this
    // chain.
    int hash =
        (((rowClickListener.hashCode() ^ 0xf4243) * 1000003 ^ phoneNumber.hashCode()) * 1000003
                ^ ranking)
            * 1000003;
    // The proto message caches its hash code once computed.
    Codec message = this.calleeId;
    // A cached value of zero means the hash has not been computed yet. A message whose real hash
    // is 0 is therefore recomputed on every call.
    int calleeIdHash = message.memoizedHashCode;
    if (calleeIdHash == 0) {
      calleeIdHash = ProtoSchemaRegistry.INSTANCE.schemaFor(message).computeHashCode(message);
      message.memoizedHashCode = calleeIdHash;
    }
    // carrierPresence is folded in last, without a further multiply.
    return (hash ^ calleeIdHash) * 1000003 ^ carrierPresence;
  }

  @Override
  public final String toString() {
    String rowClickListenerString = String.valueOf(rowClickListener);
    String phoneNumber = this.phoneNumber;
    int ranking = this.ranking;
    String calleeIdString = String.valueOf(calleeId);
    int carrierPresence = this.carrierPresence;
    // String.valueOf turns a null into "null" so the length sum cannot fail. 121 is only a
    // capacity hint for the fixed labels and the two ints, and an undersized hint just makes the
    // builder grow.
    int length = String.valueOf(rowClickListenerString).length();
    int length1 = String.valueOf(phoneNumber).length();
    int length2 = String.valueOf(calleeIdString).length();
    return new StringBuilder(length + 121 + length1 + length2)
        .append("DefaultDirectoryContactInfo{rowClickListener=")
        .append(rowClickListenerString)
        .append(", phoneNumber=")
        .append(phoneNumber)
        .append(", ranking=")
        .append(ranking)
        .append(", calleeId=")
        .append(calleeIdString)
        .append(", carrierPresence=")
        .append(carrierPresence)
        .append("}")
        .toString();
  }
}
