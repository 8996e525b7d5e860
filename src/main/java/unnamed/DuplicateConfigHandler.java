/*
 * Handles a new group config once the duplicate check has finished. A duplicate is logged at debug
 * level and yields false. Otherwise the stored session for a downloaded-false variant of the
 * config is fetched. UpdateTimestampHandler then sets the start time on the captured metadata, and
 * GroupReplaceStepHandler continues with the original config.
 */
package unnamed;

final class DuplicateConfigHandler implements AsyncFunction {
    private final FileGroupManager manager;
    private final FileGroupConfig groupConfig;
    private final DownloadSession groupMetadata;

    public DuplicateConfigHandler(FileGroupManager manager, FileGroupConfig groupConfig, DownloadSession groupMetadata) {
        this.manager = manager;
        this.groupConfig = groupConfig;
        this.groupMetadata = groupMetadata;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        FileGroupManager manager = this.manager;
        FileGroupConfig config = this.groupConfig;
        DownloadSession metadata = this.groupMetadata;
        Boolean isDuplicate = (Boolean) o;
        
        if (isDuplicate) {
            MddUtils.logDebugWithArgs("%s: Received duplicate config for group: %s", "FileGroupManager", config.groupName);
            return Futures.immediateFuture(false);
        }
        
        // The lookup key is a builder-made variant of the config, with bit value 8 set in bitField
        // and downloaded set to false.
        MessageBuilder builder = (MessageBuilder) config.dynamicMethod(5);
        builder.mergeFrom(config);
        if (builder.isBuilt) {
            builder.copyOnWrite();
            builder.isBuilt = false;
        }
        
        FileGroupConfig modifiedConfig = (FileGroupConfig) builder.instance;
        FileGroupConfig defaultConfig = FileGroupConfig.DEFAULT_INSTANCE;
        modifiedConfig.bitField |= 8;
        modifiedConfig.downloaded = false;
        FileGroupConfig finalConfig = (FileGroupConfig) builder.build();
        
        // The two stages run in order on the manager's executor: the inner transform produces the
        // timestamped session that the outer step receives as its input.
        return FutureChains.transformAsync(
            FutureChains.transformAsync(
                manager.dataStore.fetchSession(finalConfig), 
                new UpdateTimestampHandler(manager, metadata), 
                manager.executor
            ), 
            new GroupReplaceStepHandler(manager, config), 
            manager.executor
        );
    }
}
