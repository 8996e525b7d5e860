package unnamed;

public final class MessageWrapper {
    public final ValueProvider message;

    public MessageWrapper(ValueProvider provider) {
        this.message = provider;
    }
}
