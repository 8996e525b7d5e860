package unnamed;

/** A {@link ProtoList} of float values (a repeated float field). */
public interface FloatProtoList extends ProtoList<Float> {
}
