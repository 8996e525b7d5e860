package unnamed;

public final class MessageWrapper {
    public final uzm message;

    public MessageWrapper(uzm provider) {
        this.message = provider;
    }
}
