package unnamed;

import java.util.ArrayList;

/** A float list ({@link tpb}) kept in an array; {@link #b} is the shared unmodifiable empty list. */
public final class too extends ProtoArrayList<Float> implements tpb {
    public static final too b = new too(new ArrayList<>(0), false);

    public too() {
        super(new ArrayList<>(), true);
    }

    private too(ArrayList<Float> elements, boolean modifiable) {
        super(elements, modifiable);
    }

    @Override
    protected ProtoArrayList<Float> newList(ArrayList<Float> elements) {
        return new too(elements, true);
    }
}
