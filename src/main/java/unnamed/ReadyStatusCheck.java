/*
 * Ignores its input and returns, as a Boolean, whether the manager's getVersion() equals 1.
 */
package unnamed;

final class ReadyStatusCheck implements Function {
    private final SuperpacksResourceManager manager;

    public ReadyStatusCheck(SuperpacksResourceManager manager) {
        this.manager = manager;
    }

    @Override
    public final Object apply(Object object) {
        return manager.getVersion() == 1;
    }
}
