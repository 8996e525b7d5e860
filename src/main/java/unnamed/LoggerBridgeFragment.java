package unnamed;

/**
 * Base of the growth promotion fragments that the component injects: the bridge they log promo
 * actions through, the store of their fragment state and the app-wide providers they look
 * dependencies up in.
 */
public abstract class LoggerBridgeFragment extends Fragment2 {
  public LoggerBridge loggerBridge;
  public Object fragmentStore;
  public Object globalProviders;
}
