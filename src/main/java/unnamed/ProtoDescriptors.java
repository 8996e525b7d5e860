/*
 * Describes the ContactsList map entry: int64 keys with a default of 0, and ValueMessage values.
 */
package unnamed;

final class ProtoDescriptors {
  static final MapEntryInfo descriptor = MapEntryInfo.create(FieldType.INT64, 0L, FieldType.MESSAGE, ValueMessage.DEFAULT_INSTANCE);
}
