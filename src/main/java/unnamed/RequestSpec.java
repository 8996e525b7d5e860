package unnamed;

/** What a request sends: its payload's class, its kind and how its payload is set. */
public final class RequestSpec {
  public final Class<?> payloadClass;
  public final int kind;
  public final Object payloadSetter;

  RequestSpec(Class<?> payloadClass, int kind, Object payloadSetter) {
    this.payloadClass = payloadClass;
    this.kind = kind;
    this.payloadSetter = payloadSetter;
  }

  public static RequestSpecBuilder forClass(Class<?> payloadClass) {
    return new RequestSpecBuilder(payloadClass);
  }
}
