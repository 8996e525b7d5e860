/*
 * Collects the five PhenotypeConfig fields and creates the config in build, which checks that
 * every field has been set. Setters for reference fields reject null at once with
 * NullPointerException. The version code is stored boxed, so an unset value can be told apart from
 * zero. build reports all missing names together in one IllegalStateException instead of stopping
 * at the first.
 */
package unnamed;

public final class PhenotypeConfigBuilder {

  private Integer appVersionCode;
  private PhenotypeFlagCommitter phenotypeFlagCommitter;
  private String packageName;
  private LogSourceNameSet logSourceNames;
  private byte[] deviceProperties;

  public final PhenotypeConfig build() {
    String missing;
    // Example: with only packageName and deviceProperties set, missing becomes " appVersionCode
    // phenotypeFlagCommitter logSourceNames", and each name keeps its leading space for the
    // message.
    if (appVersionCode == null) {
      missing = " appVersionCode";
    } else {
      missing = "";
    }
    if (phenotypeFlagCommitter == null) {
      missing = missing.concat(" phenotypeFlagCommitter");
    }
    if (packageName == null) {
      missing = missing.concat(" packageName");
    }
    if (logSourceNames == null) {
      missing = missing.concat(" logSourceNames");
    }
    if (deviceProperties == null) {
      missing = missing.concat(" deviceProperties");
    }
    if (!missing.isEmpty()) {
      throw new IllegalStateException("Missing required properties:".concat(missing));
    }
    return new PhenotypeConfig(
        appVersionCode.intValue(),
        phenotypeFlagCommitter,
        packageName,
        logSourceNames,
        deviceProperties);
  }

  public final void setAppVersionCode(int appVersionCode) {
    // The int is autoboxed into the Integer field, so any value, zero included, counts as set.
    this.appVersionCode = appVersionCode;
  }

  public final void setDeviceProperties(byte[] deviceProperties) {
    if (deviceProperties == null) {
      throw new NullPointerException("Null deviceProperties");
    }
    this.deviceProperties = deviceProperties;
  }

  public final void setLogSourceNames(LogSourceNameSet logSourceNames) {
    if (logSourceNames == null) {
      throw new NullPointerException("Null logSourceNames");
    }
    this.logSourceNames = logSourceNames;
  }

  public final void setPackageName(String packageName) {
    if (packageName == null) {
      throw new NullPointerException("Null packageName");
    }
    this.packageName = packageName;
  }

  public final void setPhenotypeFlagCommitter(PhenotypeFlagCommitter phenotypeFlagCommitter) {
    if (phenotypeFlagCommitter == null) {
      throw new NullPointerException("Null phenotypeFlagCommitter");
    }
    this.phenotypeFlagCommitter = phenotypeFlagCommitter;
  }
}
