/*
 * Packs every value of the filtered multimap, which are the matched names, into the items list of
 * a new StringListHolder and returns the built message.
 */
package unnamed;

import java.util.Collection;

/**
 * Generates a list of FDN names from the multimap.
 */
final class ProtoBuilderFn implements Function {
  static final Function instance = new ProtoBuilderFn();

  private ProtoBuilderFn() {}

  @Override
  public final Object apply(Object obj) {
    Multimap multimap = (Multimap) obj;
    Logger5 logger5 = FixedDialingNumberPhoneLookupContributor.logger;
    MessageBuilder createBuilder = StringListHolder.DEFAULT_INSTANCE.newBuilder();
    Collection values = multimap.values();
    // Copy-on-write guard: an already built builder copies its instance before any change.
    if (createBuilder.isBuilt) {
      createBuilder.copyOnWrite();
      createBuilder.isBuilt = false;
    }
    StringListHolder stringListHolder = (StringListHolder) createBuilder.instance;
    ProtoList items = stringListHolder.items;
    // The items list may be read-only, so it is replaced by a mutable copy before the names are
    // added.
    if (!items.isModifiable()) {
      stringListHolder.items = Codec.mutableCopy(items);
    }
    MessageBuilder.addAll(values, stringListHolder.items);
    return (StringListHolder) createBuilder.build();
  }
}
