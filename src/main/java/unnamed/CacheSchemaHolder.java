package unnamed;

final class CacheSchemaHolder {
    static final MessageSchemaInfo schema = MessageSchemaInfo.of(FieldKind.STRING, "", FieldKind.MESSAGE, BusinessInfoProto.DEFAULT_INSTANCE);
}
