package unnamed;

final class ProtoDescriptors {
  static final MapEntryPrototype descriptor = MapEntryPrototype.create(FieldKind.INT64, 0L, FieldKind.MESSAGE, ValueMessage.DEFAULT_INSTANCE);
}
