package unnamed;

import java.util.Comparator;

public final class ItemSortTransform extends tyu {
    private final tyk inputProvider;
    public ItemSortTransform(uzm exceptionHandler, uzm executor, tyk input) {
        super(executor, tzj.a(ItemSortTransform.class), exceptionHandler);
        this.inputProvider = tzc.c(input);
    }

    @Override
    protected final sss b() {
        return this.inputProvider.d();
    }

    @Override
    public final sss c(Object o) {
        scu set = (scu) o;
        // Items are ordered by HdStatus value, ascending; every item must be HdStatus or the cast
        // throws.
        return ssn.c(scb.w(Comparator.comparingInt(GroupKeyExtractor.INSTANCE), set));
    }
}
