/*
 * Future step that discards its input and repeats the manager's local file lookup for one message
 * after the earlier preparation completes.
 */
package unnamed;

final class FileLookupAfterPrepare
        implements Function {
    private final AudioMessageFileManagerImpl manager;
    private final AudioMessageKey message;

    public FileLookupAfterPrepare(AudioMessageFileManagerImpl manager, AudioMessageKey message) {
        this.manager = manager;
        this.message = message;
    }


    @Override
    public final Object apply(Object ignored) {
        return this.manager.findLocalFile(this.message);
    }
}
