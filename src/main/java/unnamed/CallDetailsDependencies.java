package unnamed;

public interface CallDetailsDependencies {
    ContactEventLogger getLogger();
    ContactPhotoBinder getCallLogDao();
    PhoneAccountCache getExecutor();
}
