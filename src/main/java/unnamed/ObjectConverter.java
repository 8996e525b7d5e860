package unnamed;

/** Converts one stored element of a repeated field (such as an enum number) to the value callers see. */
public interface ObjectConverter {
    Object convert(Object stored);
}
