/*
 * Supplies the build channel for injection; provideBuildChannel always returns PUBLIC_BETA, so its
 * null check never fails.
 */
package unnamed;

public final class BuildChannelModule implements BindingProvider {

    public static BuildChannel provideBuildChannel() {
        BuildChannel channel = BuildChannel.PUBLIC_BETA;
        NullChecks.checkNotNull(channel, "Cannot return null from a non-@Nullable @Provides method");
        return channel;
    }

    @Override
    public final Object a() {
        throw null;
    }
}
