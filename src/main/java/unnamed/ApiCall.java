package unnamed;

/**
 * Stand-in for a Play services API call: the remote call to run and the features the service
 * must offer for it.
 */
public final class ApiCall {
  public final Object execute;
  public final ApiFeature[] features;

  ApiCall(Object execute, ApiFeature[] features) {
    this.execute = execute;
    this.features = features;
  }

  public static ApiCallBuilder builder() {
    return new ApiCallBuilder();
  }
}
