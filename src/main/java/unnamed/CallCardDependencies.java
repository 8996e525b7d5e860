package unnamed;

import java.util.Optional;

/**
 * Supplies the call card's contact, sort-order, metrics, feature-gate, flag and location
 * collaborators through one accessor each.
 */
public interface CallCardDependencies {

  ContactEventLogger getContactEventLogger();

  ContactsRepository getContactsRepository();

  SortOrderProvider getSortOrderProvider();

  MetricEvents getMetricEvents();

  GatedFeature getFeatureC();

  GatedFeature getFeatureF();

  Optional getOptionalProvider();

  FlagReader getFlagReader();

  LocationFragmentController getLocationFragmentController();
}
