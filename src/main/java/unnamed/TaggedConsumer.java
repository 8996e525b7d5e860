package unnamed;

/** Takes an item together with a small tag that says which group it belongs to. */
public interface TaggedConsumer {
  void accept(Object item, int tag);
}
