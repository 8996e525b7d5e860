package unnamed;

final class MigrateStatusFunction implements rvx {
  private final VoicemailStatusBatch batch;

  public MigrateStatusFunction(VoicemailStatusBatch entries) {
    this.batch = entries;
  }

  @Override
  public Object a(Object input) {
    VoicemailStatusBatch batch = this.batch;
    scb statuses = (scb) input;
    if (statuses.isEmpty()) {
      sgq log = (sgq) VoicemailStatusDataMigration.STATUS_LOGGER.d();
      log.X(
              "com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusDataMigration", "",
              71, "VoicemailStatusDataMigration.java");
      log.q("no package status to migrate");
    } else {
      sgq log = (sgq) VoicemailStatusDataMigration.STATUS_LOGGER.d();
      log.X(
              "com/android/dialer/voicemailstatus/dataservice/impl/VoicemailStatusDataMigration", "",
              74, "VoicemailStatusDataMigration.java");
      log.q("migrate data from database");
      tox t = VoicemailStatusBatch.DEFAULT_INSTANCE;
      tos builder = (tos) t.I(5);
      builder.t(t);
      if (builder.c) {
        builder.l();
        builder.c = false;
      }
      VoicemailStatusBatch target = (VoicemailStatusBatch) builder.b;
      target.ensureVoicemailStatusesIsMutable();
      tmy.b(statuses, target.voicemailStatuses);
      batch = (VoicemailStatusBatch) builder.r();
    }
    return batch;
  }
}
