/*
 * Value object holding an app version code, a flag committer, a package name, a set of log source
 * names and a device-properties byte array, built either directly or through
 * PhenotypeConfigBuilder. Equality and hashing compare the byte array by content, so two configs
 * with equal fields and equal bytes match even when the arrays are distinct objects. toString
 * likewise prints the array's elements rather than its identity.
 */
package unnamed;

import java.util.Arrays;

public final class PhenotypeConfig {

  public int appVersionCode;
  public PhenotypeFlagCommitter phenotypeFlagCommitter;
  public String packageName;
  public LogSourceNameSet logSourceNames;
  public byte[] deviceProperties;

  /**
   * Leaves the reference fields null; equals and hashCode dereference them, so they must be set
   * first.
   */
  public PhenotypeConfig() {}

  public PhenotypeConfig(
      int appVersionCode,
      PhenotypeFlagCommitter phenotypeFlagCommitter,
      String packageName,
      LogSourceNameSet logSourceNames,
      byte[] deviceProperties) {
    this.appVersionCode = appVersionCode;
    this.phenotypeFlagCommitter = phenotypeFlagCommitter;
    this.packageName = packageName;
    this.logSourceNames = logSourceNames;
    this.deviceProperties = deviceProperties;
  }

  public static PhenotypeConfigBuilder newBuilder() {
    return new PhenotypeConfigBuilder();
  }

  @Override
  public final String toString() {
    return "PhenotypeConfig{"
        + "appVersionCode=" + appVersionCode + ", "
        + "phenotypeFlagCommitter=" + phenotypeFlagCommitter + ", "
        + "packageName=" + packageName + ", "
        + "logSourceNames=" + logSourceNames + ", "
        + "deviceProperties=" + Arrays.toString(deviceProperties)
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PhenotypeConfig) {
      PhenotypeConfig that = (PhenotypeConfig) o;
      return (this.appVersionCode == that.appVersionCode)
          && (this.phenotypeFlagCommitter.equals(that.phenotypeFlagCommitter))
          && (this.packageName.equals(that.packageName))
          && (this.logSourceNames.equals(that.logSourceNames))
          && (Arrays.equals(this.deviceProperties, that.deviceProperties));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each step multiplies by 1000003 and then XORs in one field, so field order affects the
    // result. For example, after the first field with appVersionCode 5, h is 1000003 ^ 5 =
    // 1000006.
    int h = 1;
    h *= 1000003;
    h ^= this.appVersionCode;
    h *= 1000003;
    h ^= this.phenotypeFlagCommitter.hashCode();
    h *= 1000003;
    h ^= this.packageName.hashCode();
    h *= 1000003;
    h ^= this.logSourceNames.hashCode();
    h *= 1000003;
    h ^= Arrays.hashCode(this.deviceProperties);
    return h;
  }
}
