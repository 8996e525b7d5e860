package unnamed;

final class TotalLengthSupplier implements sgu {
    private final scu strings;

    public TotalLengthSupplier(final scu strings) {
        this.strings = strings;
    }

    @Override
    public final Object a() {
        return this.strings.stream().mapToInt(s -> ((String) s).length()).sum();
    }
}
