package unnamed;

/** A call feature told of each connection event of its call, by the event's name. */
public interface ConnectionEventListener {
  void onCallEvent(String event);
}
