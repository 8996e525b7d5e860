package unnamed;

/** A {@link ProtoList} of int values (a repeated int or enum field). */
public interface IntList extends ProtoList<Integer> {
    int getInt(int index);

    /** Appends {@code value}. */
    void g(int value);
}
