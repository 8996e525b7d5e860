/*
 * Collects a payload class, a kind and a payload setter, and copies them into a RequestSpec.
 */
package unnamed;

/** Builds a {@link RequestSpec}. */
public final class RequestSpecBuilder {
  private final Class<?> payloadClass;
  /**
   * Set directly, with no setter; if never set, the spec's kind is 0.
   */
  public int kind;
  private Object payloadSetter;

  RequestSpecBuilder(Class<?> payloadClass) {
    this.payloadClass = payloadClass;
  }

  public RequestSpecBuilder setPayload(Object payloadSetter) {
    this.payloadSetter = payloadSetter;
    return this;
  }

  public RequestSpec build() {
    return new RequestSpec(payloadClass, kind, payloadSetter);
  }
}
