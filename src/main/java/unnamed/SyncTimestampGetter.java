package unnamed;

final class SyncTimestampGetter implements
    rvx {
  static final rvx INSTANCE =
      new SyncTimestampGetter();

      private SyncTimestampGetter() {
      }


  @Override
  public final Object a(Object value) {
    SyncTimestampProto obj = (SyncTimestampProto)value;
    trf timestamp = obj.timestamp;
    return timestamp != null ? timestamp : trf.c;
  }
}
