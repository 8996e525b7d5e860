package unnamed;

import java.util.Optional;
import java.util.OptionalInt;

/**
 * Supplies the notifier with its loggers, executors, caches, flags and contact data.
 */
public interface NotifierDependencies {
  ContactEventLogger getLogger();

  SortOrderProvider getContactCache();

  GatedFeature getPhoneAccounts();

  AccountHandleProvider getNotificationFactory();

  ListeningExecutor2 getCallVerifier();

  boolean isEnabled();

  Optional getDisplayContact();

  OptionalInt getNotificationId();

  Provider2 getMainExecutor();

  Provider2 getBackgroundExecutor();

  GatedFeature getPhoneAccountCache();

  Optional getPrimaryPhoto();

  FlagReader getCallResources();

}
