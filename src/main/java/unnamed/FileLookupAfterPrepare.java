package unnamed;

final class FileLookupAfterPrepare
        implements rvx {
    private final AudioMessageFileManagerImpl manager;
    private final AudioMessageKey message;

    public FileLookupAfterPrepare(AudioMessageFileManagerImpl manager, AudioMessageKey message) {
        this.manager = manager;
        this.message = message;
    }


    @Override
    public final Object a(Object ignored) {
        return this.manager.findLocalFile(this.message);
    }
}
