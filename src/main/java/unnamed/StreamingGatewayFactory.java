package unnamed;

public final class StreamingGatewayFactory {
    public final uzm provider1;
    public final uzm provider2;
    public final uzm provider3;
    public final uzm provider4;
    public final uzm provider5;
    public final uzm provider6;
    public final uzm provider7;
    public final uzm provider8;

    public StreamingGatewayFactory(uzm provider1, uzm provider2, uzm provider3, uzm provider4, uzm provider5, uzm provider6, uzm provider7, uzm provider8) {
        checkArgumentNotNull(provider1, 1);
        this.provider1 = provider1;
        checkArgumentNotNull(provider2, 2);
        this.provider2 = provider2;
        checkArgumentNotNull(provider3, 3);
        this.provider3 = provider3;
        checkArgumentNotNull(provider4, 4);
        this.provider4 = provider4;
        checkArgumentNotNull(provider5, 5);
        this.provider5 = provider5;
        checkArgumentNotNull(provider6, 6);
        this.provider6 = provider6;
        checkArgumentNotNull(provider7, 7);
        this.provider7 = provider7;
        checkArgumentNotNull(provider8, 8);
        this.provider8 = provider8;
    }

    public static void checkArgumentNotNull(Object argument, int i) {
        if (argument == null) {
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(i).toString());
        }
    }
}
