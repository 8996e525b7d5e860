package unnamed;

public final class AddCallPromptStore {
    public final ProtoStore dao;
    public final ListeningExecutor2 executor;

    public AddCallPromptStore(final ProtoStore dao, final ListeningExecutor2 executor) {
        this.dao = dao;
        this.executor = executor;
    }
}
