/*
 * Shared function that maps a List to its size as an Integer; an empty list gives 0 and a null
 * list throws.
 */
package unnamed;

import java.util.List;

public final class ListSizeFunction2 implements Function {
    public static final Function instance = new ListSizeFunction2();

    private ListSizeFunction2() {
    }

    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        Logger5 logger = VoicemailDataServiceImpl.logger;
        return Integer.valueOf(list.size());
    }
}
