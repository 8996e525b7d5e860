/*
 * Builds a new ContactsList holding every entry of the input list except those whose key is in the
 * set given at construction. The entries are streamed through KeyExclusionPredicate, collected by
 * key and value, and put into a fresh builder from the default instance, so no other field of the
 * input is carried over.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.function.Function;

final class MapFilterTransform implements unnamed.Function {
  private final ImmutableSet filter;

  public MapFilterTransform(ImmutableSet filter) {
    this.filter = filter;
  }

  @Override
  public final Object apply(Object object) {
    ImmutableSet filter = this.filter;
    ContactsList contactsList = (ContactsList)object;
    MessageBuilder builder = ContactsList.DEFAULT_INSTANCE.newBuilder();
    // Example: items {1→a, 2→b} with filter {2} yield items {1→a}.
    ImmutableMap exclusion = (ImmutableMap)Collections.unmodifiableMap(contactsList.items).entrySet().stream().filter(new KeyExclusionPredicate(filter)).collect(CollectorUtils.toMultimap(new Function<Map.Entry<Object, ?>, Object>() {
      public Object apply(Map.Entry<Object, ?> entry) {
        return entry.getKey();
      }
    }, new Function<Map.Entry<?, Object>, Object>() {
      public Object apply(Map.Entry<?, Object> entry) {
        return entry.getValue();
      }
    }));
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    ((ContactsList)builder.message).getItems().putAll(exclusion);

    return (ContactsList)builder.build();
  }
}
