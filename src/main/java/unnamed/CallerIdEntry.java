/*
 * Value object pairing an AccountInfoMessage with a Long timestamp. A response field is carried
 * alongside but is left out of equality, hashing and text. Equality compares the two paired
 * fields, and the hash mixes the message's cached or computed hash with the timestamp's hash.
 */
package unnamed;

public final class CallerIdEntry {
  public AccountInfoMessage callerIdFeedbackInfo;
  public Long timestamp;
  /** The caller ID lookup's stored response, in the entries that the phone lookup merge reads. */
  public CallerIdResponse response;

  public CallerIdEntry() {}

  public CallerIdEntry(AccountInfoMessage callerIdFeedbackInfo, Long timestamp) {
    this.callerIdFeedbackInfo = callerIdFeedbackInfo;
    this.timestamp = timestamp;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CallerIdEntry) {
      CallerIdEntry entry = (CallerIdEntry) o;
      // Both fields are dereferenced directly, so an entry made with the no-argument constructor,
      // with null fields, throws NullPointerException here.
      return callerIdFeedbackInfo.equals(entry.callerIdFeedbackInfo)
          && timestamp.equals(entry.timestamp);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    Codec feedbackInfo = callerIdFeedbackInfo;
    int i = feedbackInfo.memoizedHashCode;
    // A cached hash of 0 counts as not yet computed, so the schema computes it and stores it on
    // the message for later calls.
    if (i == 0) {
      i = ProtoSchemaRegistry.INSTANCE.schemaFor(feedbackInfo).computeHashCode(feedbackInfo);
      feedbackInfo.memoizedHashCode = i;
    }
    // The first hash is xored with 1000003 and multiplied by it before the timestamp's hash is
    // xored in.
    return ((i ^ 1000003) * 1000003) ^ timestamp.hashCode();
  }

  @Override
  public final String toString() {
    String valueOf = String.valueOf(callerIdFeedbackInfo);
    String valueOf2 = String.valueOf(timestamp);
    StringBuilder sb = new StringBuilder(String.valueOf(valueOf).length() + 48 + valueOf2.length());
    sb.append("DatabaseEntry{callerIdFeedbackInfo=");
    sb.append(valueOf);
    sb.append(", timestamp=");
    sb.append(valueOf2);
    sb.append("}");
    return sb.toString();
  }
}
