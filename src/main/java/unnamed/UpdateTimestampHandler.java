/*
 * Gives a session a download start time and returns the rebuilt session. The start time is kept
 * from the stored session when one exists and isUpToDate holds; otherwise the clock's current time
 * is used. The session's stats, or default stats if it has none, receive the start time with bit
 * value 2, and the session receives those stats with bit value 1.
 */
package unnamed;

final class UpdateTimestampHandler implements AsyncFunction {
    private final FileGroupManager manager;
    private final DownloadSession session;

    public UpdateTimestampHandler(FileGroupManager manager, DownloadSession session) {
        this.manager = manager;
        this.session = session;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        FileGroupManager manager = this.manager;
        DownloadSession session = this.session;
        DownloadSession existingSession = (DownloadSession) o;
        
        long timestamp;
        // For example, a stored session that isUpToDate with startTimeMillis 500 keeps 500 even
        // when the clock reads 900; with no stored session, 900 is used.
        if (existingSession == null || !FileGroupManager.isUpToDate(session, existingSession)) {
            timestamp = manager.clock.now();
        } else {
            DownloadStats existingStats = existingSession.stats;
            if (existingStats == null) {
                existingStats = DownloadStats.DEFAULT_INSTANCE;
            }
            timestamp = existingStats.startTimeMillis;
        }
        
        // The start time goes into the new session's stats, not the stored session's, so every
        // other stats field comes from the new session.
        Codec stats = session.stats;
        if (stats == null) {
            stats = DownloadStats.DEFAULT_INSTANCE;
        }
        
        MessageBuilder statsBuilder = (MessageBuilder) stats.dynamicMethod(5);
        statsBuilder.mergeFrom(stats);
        if (statsBuilder.isBuilt) {
            statsBuilder.copyOnWrite();
            statsBuilder.isBuilt = false;
        }
        
        DownloadStats newStats = (DownloadStats) statsBuilder.instance;
        newStats.bitField |= 2;
        newStats.startTimeMillis = timestamp;
        DownloadStats finalStats = (DownloadStats) statsBuilder.build();
        
        MessageBuilder sessionBuilder = (MessageBuilder) session.dynamicMethod(5);
        sessionBuilder.mergeFrom(session);
        if (sessionBuilder.isBuilt) {
            sessionBuilder.copyOnWrite();
            sessionBuilder.isBuilt = false;
        }
        
        DownloadSession updatedSession = (DownloadSession) sessionBuilder.instance;
        // getClass() throws NullPointerException if finalStats is null, before it is stored in the
        // session.
        finalStats.getClass();
        updatedSession.stats = finalStats;
        updatedSession.bitField |= 1;
        
        return Futures.immediateFuture((DownloadSession) sessionBuilder.build());
    }
}
