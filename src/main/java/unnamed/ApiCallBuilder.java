package unnamed;

/** Builds an {@link ApiCall}; the remote call is required. */
public final class ApiCallBuilder {
  public ApiFeature[] features = new ApiFeature[0];
  private Object execute;

  public ApiCallBuilder setExecute(Object execute) {
    this.execute = execute;
    return this;
  }

  public ApiCall build() {
    if (execute == null) {
      throw new IllegalArgumentException("execute parameter required");
    }
    return new ApiCall(execute, features);
  }
}
