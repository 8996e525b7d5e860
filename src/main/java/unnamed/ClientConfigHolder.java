package unnamed;

/**
 * Holds the ClientConfig passed in. The field is final and set only here.
 */
public final class ClientConfigHolder {
    public final ClientConfig context;

    public ClientConfigHolder(ClientConfig config) {
        this.context = config;
    }
}
