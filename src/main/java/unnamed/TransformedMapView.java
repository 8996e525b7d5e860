package unnamed;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/** A live view of a map whose entries pass through an {@link EntryValueTransformer} as they are read. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class TransformedMapView extends AbstractMap {

  private final Map map;
  private final EntryValueTransformer transformer;

  public TransformedMapView(Map map, EntryValueTransformer transformer) {
    this.map = map;
    this.transformer = transformer;
  }

  @Override
  public Set entrySet() {
    return new AbstractSet() {
      @Override
      public Iterator iterator() {
        Iterator<Map.Entry> entries = map.entrySet().iterator();
        return new Iterator() {
          @Override
          public boolean hasNext() {
            return entries.hasNext();
          }

          @Override
          public Object next() {
            return transformer.a(entries.next());
          }
        };
      }

      @Override
      public int size() {
        return map.size();
      }
    };
  }
}
