package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Collects the contributors of a SetProducer set producer: c() adds one element, b() a whole collection. */
public final class SetProducerBuilder {

  private final List<tyk> elements;
  private final List<tyk> collections;

  SetProducerBuilder(int elementCount, int collectionCount) {
    this.elements = new ArrayList<>(elementCount);
    this.collections = new ArrayList<>(collectionCount);
  }

  /** Adds a producer whose value is one element of the set. */
  public void c(tyk element) {
    elements.add(element);
  }

  /** Adds a producer whose value is a collection of elements of the set. */
  public void b(tyk collection) {
    collections.add(collection);
  }

  public SetProducer a() {
    return new SetProducer(new ArrayList<>(elements), new ArrayList<>(collections));
  }
}
