package unnamed;

/** A {@link ProtoList} of long values (a repeated int64 field). */
public interface tpf extends ProtoList<Long> {
}
