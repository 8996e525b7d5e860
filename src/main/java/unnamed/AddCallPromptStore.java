/*
 * Bundles the preference proto store with the executor that its read and update transforms run on.
 */
package unnamed;

public final class AddCallPromptStore {
    public final ProtoStore dao;
    public final ListeningExecutorService executor;

    public AddCallPromptStore(final ProtoStore dao, final ListeningExecutorService executor) {
        this.dao = dao;
        this.executor = executor;
    }
}
