package unnamed;

/** A {@link ProtoList} of long values (a repeated int64 field). */
public interface LongList extends ProtoList<Long> {
}
