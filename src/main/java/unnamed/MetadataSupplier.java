/*
 * Supplies the fragment metadata of the RTT settings provider held in its Optional; get throws if
 * that Optional is empty.
 */
package unnamed;

import java.util.Optional;

final class MetadataSupplier implements TimeSupplierProvider {
  private final Optional metadata;
  public MetadataSupplier(Optional parameter) {
    this.metadata = parameter;
  }


  @Override
  public final ContentFetch get() {
    return ContentFetch.b((((RttSettingsFragmentMetadataProvider) metadata.get()).getFragmentMetadata()));
  }

}
