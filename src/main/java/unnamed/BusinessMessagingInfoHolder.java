/*
 * Immutable-style value pairing a required BusinessMessagingInfo with the milliseconds it took to
 * fetch; equals, hashCode and toString cover both fields.
 */
package unnamed;

final class BusinessMessagingInfoHolder {
  public BusinessMessagingInfo businessMessagingInfo;
  /** Milliseconds to fetch businessMessagingInfo. */
  public long fetchBusinessMessagingInfoLatencyMillis;

  public BusinessMessagingInfoHolder() {}

  public BusinessMessagingInfoHolder(
      BusinessMessagingInfo businessMessagingInfo, long fetchBusinessMessagingInfoLatencyMillis) {
    // Rejecting null here lets equals and hashCode dereference the field without checks, though
    // the no-arg constructor leaves it null.
    if (businessMessagingInfo == null) {
      throw new NullPointerException("Null businessMessagingInfo");
    }
    this.businessMessagingInfo = businessMessagingInfo;
    this.fetchBusinessMessagingInfoLatencyMillis = fetchBusinessMessagingInfoLatencyMillis;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof BusinessMessagingInfoHolder) {
      BusinessMessagingInfoHolder that = (BusinessMessagingInfoHolder) o;
      return businessMessagingInfo.equals(that.businessMessagingInfo)
          && fetchBusinessMessagingInfoLatencyMillis == that.fetchBusinessMessagingInfoLatencyMillis;
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and XORing; the long is folded as its high
    // 32 bits XOR its low 32 bits.
    int h = 1;
    h *= 1000003;
    h ^= businessMessagingInfo.hashCode();
    h *= 1000003;
    h ^=
        (int)
            ((fetchBusinessMessagingInfoLatencyMillis >>> 32)
                ^ fetchBusinessMessagingInfoLatencyMillis);
    return h;
  }

  @Override
  public final String toString() {
    return "BusinessMessagingInfoHolder{businessMessagingInfo="
        + businessMessagingInfo
        + ", fetchBusinessMessagingInfoLatencyMillis="
        + fetchBusinessMessagingInfoLatencyMillis
        + "}";
  }
}
