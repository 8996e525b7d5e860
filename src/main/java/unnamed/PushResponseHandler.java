/*
 * Converts the push notification found for the call into an UpdateCallerStatusRequest. Its status
 * carries the message's agent id, remote number, business name, reason text, logo URL, campaign id
 * and reason id. The handler also records in the shared pushMode flag whether bit 4 of bitField0
 * is set; CallEndSaver later stores that as push or pull mode.
 */
package unnamed;

final class PushResponseHandler implements AsyncFunction {
  private final VerificationProvisioning provisioning;

  public PushResponseHandler(VerificationProvisioning verificationProvisioning) {
    this.provisioning = verificationProvisioning;
  }

  @Override
  public final ListenableFuture apply(Object obj) {
    VerificationProvisioning verificationProvisioning = provisioning;
    PushNotificationMessage pushNotificationMessage = (PushNotificationMessage) obj;
    // Example: a bitField0 of 5 has bit 4 set, so pushMode becomes true and the log says Verified;
    // a value of 3 leaves pushMode false.
    verificationProvisioning.pushMode.set(
        (pushNotificationMessage.bitField0 & 4) != 0);
    LogBuilder atInfo = VerificationProvisioning.LOG.atInfo();
    atInfo
        .withInjectedLogSite(
            "com/android/dialer/businessvoice/verifiedcall/impl/lookup/VerificationProvisioning",
            "lambda$lookupPushResponse$5",
            237,
            "VerificationProvisioning.java");
    atInfo.log(
        "push response says call %s",
        true != verificationProvisioning.pushMode.get() ? "Not verified" : "Verified");
    MessageBuilder builder = CallerStatus.DEFAULT_INSTANCE.newBuilder();
    String agentId = pushNotificationMessage.agentId;
    if (builder.isBuilt) {
      builder.copyOnWrite();
      builder.isBuilt = false;
    }
    CallerStatus verificationResult = (CallerStatus) builder.instance;
    // Each getClass call throws NullPointerException for a null string, which fails this step and
    // sends the chain to the push failure handler.
    agentId.getClass();
    verificationResult.senderId = agentId;
    String remoteNumber = pushNotificationMessage.remoteNumber;
    remoteNumber.getClass();
    verificationResult.msisdn = remoteNumber;
    String businessName = pushNotificationMessage.businessName;
    businessName.getClass();
    verificationResult.businessName = businessName;
    String reasonText = pushNotificationMessage.reasonText;
    reasonText.getClass();
    verificationResult.callReason = reasonText;
    String logoUrl = pushNotificationMessage.logoUrl;
    logoUrl.getClass();
    verificationResult.logoUrl = logoUrl;
    String campaignId = pushNotificationMessage.campaignId;
    campaignId.getClass();
    verificationResult.campaignId = campaignId;
    String reasonId = pushNotificationMessage.reasonId;
    reasonId.getClass();
    verificationResult.checkCode = reasonId;
    // The status is built regardless of bit 4; the bit only affects pushMode and the log text.
    CallerStatus verificationResult2 = (CallerStatus) builder.build();
    MessageBuilder builder2 = UpdateCallerStatusRequest.DEFAULT_INSTANCE.newBuilder();
    if (builder2.isBuilt) {
      builder2.copyOnWrite();
      builder2.isBuilt = false;
    }
    UpdateCallerStatusRequest updateCallerStatusRequest =
        (UpdateCallerStatusRequest) builder2.instance;
    verificationResult2.getClass();
    updateCallerStatusRequest.status = verificationResult2;
    return Futures.immediateFuture(
        (UpdateCallerStatusRequest) builder2.build());
  }
}
