package unnamed;

final class AfterInitProvisioning
        implements sqc {
    private final AudioMessageFileManagerImpl manager;

    public AfterInitProvisioning(AudioMessageFileManagerImpl manager) {
        this.manager = manager;
    }


    @Override
    public final sss a(Object ignored) {
        return this.manager.superpackProvider.initialize(this.manager.options, this.manager.context, this.manager.executor);
    }
}
