package unnamed;

import java.util.ArrayList;

/** An {@link IntList} kept in an array; {@link #EMPTY} is the shared unmodifiable empty list. */
public final class IntArrayList extends ProtoArrayList<Integer> implements IntList {
    public static final IntArrayList EMPTY = new IntArrayList(new ArrayList<>(0), false);

    public IntArrayList() {
        super(new ArrayList<>(), true);
    }

    private IntArrayList(ArrayList<Integer> elements, boolean modifiable) {
        super(elements, modifiable);
    }

    @Override
    protected ProtoArrayList<Integer> newList(ArrayList<Integer> elements) {
        return new IntArrayList(elements, true);
    }

    @Override
    public int getInt(int index) {
        return get(index);
    }

    @Override
    public void g(int value) {
        add(value);
    }
}
