package unnamed;

/**
 * Holds only the ClearcutLogger it is given, in a public final field.
 */
public final class LoggerHolder3 {
    public final ClearcutLogger client;

    public LoggerHolder3(ClearcutLogger clearcutClient) {
        this.client = clearcutClient;
    }
}
