/*
 * Accessor interface that bundles the following: a logger, executors and providers, two
 * GatedFeature handles, an enabled flag, an optional contact, photo and notification id, and a
 * FlagReader.
 */
package unnamed;

import java.util.Optional;
import java.util.OptionalInt;

public interface NotifierDependencies {
  ContactEventLogger getLogger();

  SortOrderProvider getSortOrderProvider();

  GatedFeature getPhoneAccounts();

  AccountHandleProvider getNotificationFactory();

  ListeningExecutorService getCallVerifier();

  boolean isEnabled();

  Optional getDisplayContact();

  OptionalInt getNotificationId();

  BindingProvider getMainExecutor();

  BindingProvider getBackgroundExecutorProvider();

  GatedFeature getPhoneAccountCache();

  Optional getPrimaryPhoto();

  FlagReader getCallResources();

}
