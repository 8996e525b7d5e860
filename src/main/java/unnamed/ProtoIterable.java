package unnamed;

import java.util.AbstractList;
import java.util.List;

/** A read-only view of a repeated field whose elements pass through an {@link ObjectConverter}. */
public final class ProtoIterable extends AbstractList {
    private final List list;
    private final ObjectConverter converter;

    public ProtoIterable(List list, ObjectConverter converter) {
        this.list = list;
        this.converter = converter;
    }

    @Override
    public Object get(int index) {
        return converter.convert(list.get(index));
    }

    @Override
    public int size() {
        return list.size();
    }
}
