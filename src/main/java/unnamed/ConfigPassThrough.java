/*
 * Lets a future that completes with Void continue with a value: apply ignores its input and
 * returns the BusinessCacheProto captured at construction.
 */
package unnamed;

final class ConfigPassThrough implements Function {
  private final BusinessCacheProto config;

  public ConfigPassThrough(BusinessCacheProto config) {
    this.config = config;
  }

  @Override
  public final Object apply(Object unused) {
    BusinessCacheProto config = this.config;
    Void unused2 = (Void) unused;
    return config;
  }
}
