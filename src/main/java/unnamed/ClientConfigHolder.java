package unnamed;

/**
 * Holds the action bar passed in. The field is final and set only here.
 */
public final class ClientConfigHolder {
    public final DecorActionBar context;

    public ClientConfigHolder(DecorActionBar config) {
        this.context = config;
    }
}
