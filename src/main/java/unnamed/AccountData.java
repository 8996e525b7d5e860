/*
 * Pairs a voicemail account with an optional SIM slot and a subscription id so accounts can be
 * ordered; equals and hashCode use all three fields, while compareTo looks only at slot and subId.
 */
package unnamed;

import java.util.Optional;

final class AccountData implements Comparable<AccountData> {

  public VoicemailAccount voicemailAccount;

  /**
   * Never null once set by the three-argument constructor; empty when the account has no SIM slot.
   */
  private Optional<Integer> slotId;

  private int subId;

  public AccountData() {}

  public AccountData(VoicemailAccount voicemailAccount, Optional<Integer> slotId, int subId) {
    this.voicemailAccount = voicemailAccount;
    if (slotId == null) {
      throw new NullPointerException("Null slotId");
    }
    this.slotId = slotId;
    this.subId = subId;
  }

  @Override
  public final int compareTo(AccountData o) {
    // An empty slot is passed on as Integer.MAX_VALUE, so it compares as the highest slot value;
    // voicemailAccount plays no part in the ordering.
    return ComparisonChain.b
            .a(
                slotId.orElse(Integer.MAX_VALUE),
                o.slotId.orElse(Integer.MAX_VALUE))
            .b(subId, o.subId)
            .c();
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof AccountData) {
      AccountData that = (AccountData) o;
      if (voicemailAccount.equals(that.voicemailAccount)
          && slotId.equals(that.slotId)
          && subId == that.subId) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    return ((voicemailAccount.hashCode() ^ 1000003) * 1000003 ^ slotId.hashCode()) * 1000003 ^ subId;
  }

  @Override
  public final String toString() {
    return "AccountData{voicemailAccount=" + voicemailAccount
        + ", slotId=" + slotId
        + ", subId=" + subId
        + "}";
  }
}
