package unnamed;

/** A {@link ProtoList} of float values (a repeated float field). */
public interface tpb extends ProtoList<Float> {
}
