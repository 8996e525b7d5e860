package unnamed;

/** Logs events of the verified-calls feature by number. */
public interface BuildChannelProvider {
  void log(int event);
}
