/*
 * Declares the cache map entry layout: string keys mapped to BusinessInfoProto messages.
 */
package unnamed;

final class CacheSchemaHolder {
    static final MapEntryInfo schema = MapEntryInfo.create(FieldType.STRING, "", FieldType.MESSAGE, BusinessInfoProto.DEFAULT_INSTANCE);
}
