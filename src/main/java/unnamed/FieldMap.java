package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The map of a map field. It becomes unmodifiable when its message is built or parsed; a writer
 * first takes {@link #mutableCopy()} when {@link #mutable} is false.
 */
public final class FieldMap extends LinkedHashMap {
    public static final FieldMap EMPTY = new FieldMap();

    static {
        EMPTY.makeImmutable();
    }

    public boolean mutable = true;

    public FieldMap() {
    }

    private FieldMap(Map entries) {
        super(entries);
    }

    public FieldMap mutableCopy() {
        return new FieldMap(this);
    }

    public void makeImmutable() {
        mutable = false;
    }

    private void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException();
        }
    }

    @Override
    public Object put(Object key, Object value) {
        checkMutable();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map entries) {
        checkMutable();
        super.putAll(entries);
    }

    @Override
    public Object remove(Object key) {
        checkMutable();
        return super.remove(key);
    }

    @Override
    public void clear() {
        checkMutable();
        super.clear();
    }
}
