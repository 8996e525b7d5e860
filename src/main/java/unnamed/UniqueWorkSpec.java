/*
 * Value type pairing a uniqueness key with an int policy for unique enqueueing, with equals,
 * hashCode and toString over both fields.
 */
package unnamed;

public final class UniqueWorkSpec {
  public String uniquenessKey;
  /**
   * A plain int: toString names 1 REPLACE and any other value KEEP, and enqueue passes it on or
   * remaps it.
   */
  public int existingWorkPolicy;

  public UniqueWorkSpec() {}

  public UniqueWorkSpec(String uniquenessKey, int existingWorkPolicy) {
    if (uniquenessKey == null) {
      throw new NullPointerException("Null uniquenessKey");
    }
    this.uniquenessKey = uniquenessKey;
    this.existingWorkPolicy = existingWorkPolicy;
  }

  public static UniqueWorkSpec of(String uniquenessKey, int existingWorkPolicy) {
    return new UniqueWorkSpec(uniquenessKey, existingWorkPolicy);
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof UniqueWorkSpec) {
      UniqueWorkSpec other = (UniqueWorkSpec) o;
      if (uniquenessKey.equals(other.uniquenessKey) && existingWorkPolicy == other.existingWorkPolicy) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The key's hash is mixed with 0xf4243, multiplied by 1000003, then XORed with the policy.
    return (uniquenessKey.hashCode() ^ 0xf4243) * 1000003 ^ existingWorkPolicy;
  }

  @Override
  public final String toString() {
    String uniquenessKey = this.uniquenessKey;
    String policyName;
    // Any value other than 1, including 0 and 2, prints as KEEP.
    if (existingWorkPolicy != 1) {
      policyName = "KEEP";
    } else {
      policyName = "REPLACE";
    }
    int keyLength = uniquenessKey.length();
    int policyLength = policyName.length();
    // 51 is 29 for "UniqueWorkSpec{uniquenessKey=", 21 for ", existingWorkPolicy=" and 1 for "}".
    return new StringBuilder(keyLength + 51 + policyLength).append("UniqueWorkSpec{uniquenessKey=")
        .append(uniquenessKey).append(", existingWorkPolicy=").append(policyName).append("}").toString();
  }
}
