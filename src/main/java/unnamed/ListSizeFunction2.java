package unnamed;

import java.util.List;

/**
 * Maps a list to its size as an Integer. A null list throws NullPointerException.
 */
public final class ListSizeFunction2 implements rvx {
    public static final rvx instance = new ListSizeFunction2();

    private ListSizeFunction2() {
    }

    @Override
    public final Object a(Object obj) {
        List list = (List) obj;
        sgt logger = VoicemailDataServiceImpl.logger;
        return Integer.valueOf(list.size());
    }
}
