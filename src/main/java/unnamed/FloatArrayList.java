package unnamed;

import java.util.ArrayList;

/** A float list ({@link FloatProtoList}) kept in an array; {@link #b} is the shared unmodifiable empty list. */
public final class FloatArrayList extends ProtoArrayList<Float> implements FloatProtoList {
    public static final FloatArrayList b = new FloatArrayList(new ArrayList<>(0), false);

    public FloatArrayList() {
        super(new ArrayList<>(), true);
    }

    private FloatArrayList(ArrayList<Float> elements, boolean modifiable) {
        super(elements, modifiable);
    }

    @Override
    protected ProtoArrayList<Float> newList(ArrayList<Float> elements) {
        return new FloatArrayList(elements, true);
    }
}
