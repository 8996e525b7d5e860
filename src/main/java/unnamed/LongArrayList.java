package unnamed;

import java.util.ArrayList;

/** A long list ({@link LongList}) kept in an array; {@link #b} is the shared unmodifiable empty list. */
public final class LongArrayList extends ProtoArrayList<Long> implements LongList {
    public static final LongArrayList b = new LongArrayList(new ArrayList<>(0), false);

    public LongArrayList() {
        super(new ArrayList<>(), true);
    }

    private LongArrayList(ArrayList<Long> elements, boolean modifiable) {
        super(elements, modifiable);
    }

    @Override
    protected ProtoArrayList<Long> newList(ArrayList<Long> elements) {
        return new LongArrayList(elements, true);
    }
}
