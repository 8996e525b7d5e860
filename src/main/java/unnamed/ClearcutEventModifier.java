package unnamed;

/** Stand-in for the analytics logger's event modifier: changes each event before it is logged. */
public interface ClearcutEventModifier {
  void a(ClearcutLogEventBuilder event);
}
