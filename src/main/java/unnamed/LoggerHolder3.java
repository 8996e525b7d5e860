package unnamed;

/**
 * Holds only the ClearcutClient it is given, in a public final field.
 */
public final class LoggerHolder3 {
    public final ClearcutClient client;

    public LoggerHolder3(ClearcutClient clearcutClient) {
        this.client = clearcutClient;
    }
}
