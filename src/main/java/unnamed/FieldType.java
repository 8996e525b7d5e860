package unnamed;

/** The type of a map field's key or value. */
public enum FieldType {
    INT32,
    INT64,
    STRING,
    MESSAGE
}
