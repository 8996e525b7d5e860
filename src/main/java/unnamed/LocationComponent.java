package unnamed;

public interface LocationComponent {
    LogUtil getMessageTracker();

    ContactEventLogger getEventLogger();

    Provider2 getCallLocator();
}
