package unnamed;

public final class RecordCallTimeCallback implements sry {

  public RecordCallTimeCallback() {
  }

  @Override
  public final void a(Throwable t) {
    sgq logTime =
            (sgq) EmergencyCallbackDeps.logger.b();
    logTime.W(t);
    logTime.X(
            "com/android/dialer/emergencycallback/EmergencyCallback$1",
            "onFailure",
            72,
            "EmergencyCallback.java");
    sgq logBuilder = logTime;
    logBuilder.q("record last emergency call time failed");
  }

  @Override
  public final void b(Object o) {
    sgq logTime =
            (sgq) EmergencyCallbackDeps.logger.d();
    logTime.X(
            "com/android/dialer/emergencycallback/EmergencyCallback$1",
            "onSuccess",
            67,
            "EmergencyCallback.java");
    sgq logBuilder = logTime;
    logBuilder.q("record last emergency call time successful");
  }
}
