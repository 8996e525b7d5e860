package unnamed;

/** Decides where a request that comes in through the app's gateway is redirected. */
public interface GatewayHandler {
  Redirector getRedirector(GatewayRequest request);
}
