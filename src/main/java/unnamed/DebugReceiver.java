package unnamed;

/**
 * Dialog fragment whose dependencies are injected by field: the flags of its UI types, the device
 * info, the logger bridge and the settings provider.
 */
public class DebugReceiver extends Fragment2 {
  public ImmutableMap flags;
  public Object deviceInfo;
  public Object loggerBridge;
  public Object settingsProvider;
}
