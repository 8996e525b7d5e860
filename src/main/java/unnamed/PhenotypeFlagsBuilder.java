/*
 * Builds PhenotypeFlag objects whose names join a prefix, a suffix and the given name. Each with*
 * method returns a new builder and leaves the original as it was, so one base builder can yield
 * several variants.
 */
package unnamed;

/** Makes the flags of one flag store, whose names carry a common prefix and suffix. */
public final class PhenotypeFlagsBuilder {
  private final String storeName;
  private final String prefix;
  private final String suffix;

  public PhenotypeFlagsBuilder(String storeName) {
    this(storeName, "", "");
  }

  private PhenotypeFlagsBuilder(String storeName, String prefix, String suffix) {
    this.storeName = storeName;
    this.prefix = prefix;
    this.suffix = suffix;
  }

  public PhenotypeFlagsBuilder withPrefix(String prefix) {
    return new PhenotypeFlagsBuilder(storeName, prefix, suffix);
  }

  public PhenotypeFlagsBuilder withSuffix(String suffix) {
    return new PhenotypeFlagsBuilder(storeName, prefix, suffix);
  }

  /**
   * Example: prefix "a_", suffix "_b" and name "x" give "a__bx", because the suffix is joined
   * before the name.
   */
  private String fullName(String name) {
    return prefix + suffix + name;
  }

  public PhenotypeFlag stringFlag(String name, String defaultValue) {
    return new PhenotypeFlag(fullName(name), defaultValue);
  }

  /**
   * The int default is boxed as an Integer, and getValue uses that type to accept or convert a
   * kept value.
   */
  public PhenotypeFlag intFlag(String name, int defaultValue) {
    return new PhenotypeFlag(fullName(name), defaultValue);
  }

  public PhenotypeFlag longFlag(String name, long defaultValue) {
    return new PhenotypeFlag(fullName(name), defaultValue);
  }

  public PhenotypeFlag booleanFlag(String name, boolean defaultValue) {
    return new PhenotypeFlag(fullName(name), defaultValue);
  }
}
