/*
 * Holds map-entry defaults: INT32 key 0 and INT64 value 0L.
 */
package unnamed;

final class FieldDefaults {
    static final MapEntryInfo defaults = MapEntryInfo.create(FieldType.INT32, 0, FieldType.INT64, 0L);
}
