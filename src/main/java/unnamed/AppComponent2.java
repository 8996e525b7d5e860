package unnamed;

/**
 * App-wide services that ActionBuilder and the items fetch from a Context.
 */
public interface AppComponent2 {
  EventLogger getEventLogger();

  BlockChecker getDuoManager();

  CallProvider getCallProvider();

  CallResources getCallResources();
}
