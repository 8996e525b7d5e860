/*
 * Describes one map entry: INT32 keys defaulting to 0 and INT64 values defaulting to 0L.
 */
package unnamed;

final class FieldTypeTable {
  static final MapEntryInfo FIELD_TYPES =
          MapEntryInfo.create(FieldType.INT32, 0, FieldType.INT64, 0L);
}
