/*
 * Map-entry descriptor with an INT32 key and STRING value, used by AudioMessagesConfigProto.
 */
package unnamed;

final class AudioMessagesConfigSchema {
    static final MapEntryInfo SCHEMA = MapEntryInfo.create(FieldType.INT32, 0, FieldType.STRING, "");
}
