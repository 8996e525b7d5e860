package unnamed;

final class FieldDefaults {
    static final MapEntryFactory defaults = MapEntryFactory.create(FieldType.INT32, 0, FieldType.INT64, 0L);
}
