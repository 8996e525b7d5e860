/*
 * Finishes a builder-made SessionInfo and logs it with logUpdate under the group name taken from
 * the captured exception's resultCode. When a stored session exists, its state is copied into
 * startTime and bit value 2 is set before the build; otherwise the builder is built as given.
 */
package unnamed;

final class SetGroupVersionHandler implements AsyncFunction {
    private final FileGroupManager manager;
    private final MessageBuilder versionBuilder;
    private final DownloadException groupDetails;

    public SetGroupVersionHandler(FileGroupManager manager, MessageBuilder versionBuilder, DownloadException groupDetails) {
        this.manager = manager;
        this.versionBuilder = versionBuilder;
        this.groupDetails = groupDetails;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        FileGroupManager manager = this.manager;
        MessageBuilder builder = this.versionBuilder;
        DownloadException exception = this.groupDetails;
        DownloadSession existingSession = (DownloadSession) o;
        
        // For example, a stored session with state 3 gives startTime 3 in the logged SessionInfo.
        if (existingSession != null) {
            int state = existingSession.state;
            if (builder.isBuilt) {
                builder.copyOnWrite();
                builder.isBuilt = false;
            }
            
            SessionInfo sessionInfo = (SessionInfo) builder.instance;
            SessionInfo defaultInstance = SessionInfo.DEFAULT_INSTANCE;
            sessionInfo.bitField |= 2;
            sessionInfo.startTime = state;
        }
        
        // The builder is built once, here, after any change to it; the future completes with null
        // whether or not a session was found.
        manager.eventLogger.logUpdate(ImmutableList.of(exception.resultCode.groupName), (SessionInfo) builder.build());
        return Futures.immediateFuture(null);
    }
}
