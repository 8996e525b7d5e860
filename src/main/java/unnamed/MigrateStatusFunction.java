/*
 * Turns provider statuses read during migration into the store's batch. An empty read returns the
 * batch this function was built with, unchanged. Otherwise a new batch that holds exactly the
 * statuses read replaces it, and the earlier entries are not kept.
 */
package unnamed;

final class MigrateStatusFunction implements Function {
  private final VoicemailStatusBatch batch;

  public MigrateStatusFunction(VoicemailStatusBatch entries) {
    this.batch = entries;
  }

  @Override
  public Object apply(Object input) {
    VoicemailStatusBatch batch = this.batch;
    ImmutableList statuses = (ImmutableList) input;
    if (statuses.isEmpty()) {
      LogBuilder log = (LogBuilder) VoicemailStatusDataMigration.STATUS_LOGGER.atInfo();
      log.X(
              "com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusDataMigration", "",
              71, "VoicemailStatusDataMigration.java");
      log.q("no package status to migrate");
    } else {
      LogBuilder log = (LogBuilder) VoicemailStatusDataMigration.STATUS_LOGGER.atInfo();
      log.X(
              "com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusDataMigration", "",
              74, "VoicemailStatusDataMigration.java");
      log.q("migrate data from database");
      Codec t = VoicemailStatusBatch.DEFAULT_INSTANCE;
      // The builder comes from the default batch, and merging the default adds nothing, so the new
      // batch starts empty.
      MessageBuilder builder = (MessageBuilder) t.dynamicMethod(5);
      builder.mergeFrom(t);
      // When flag c is set, l() is called once and the flag is cleared before the builder's
      // message b is changed directly below.
      if (builder.c) {
        builder.l();
        builder.c = false;
      }
      VoicemailStatusBatch target = (VoicemailStatusBatch) builder.b;
      // The status list must be made mutable before addAll writes into it.
      target.ensureVoicemailStatusesMutable();
      MessageBuilder.addAll(statuses, target.voicemailStatuses);
      batch = (VoicemailStatusBatch) builder.build();
    }
    return batch;
  }
}
