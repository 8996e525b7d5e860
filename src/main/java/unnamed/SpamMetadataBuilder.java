/*
 * Mutable builder for SpamMetadata: one constructor starts all eight fields as Optional.empty(),
 * another copies an existing SpamMetadata, and build passes the current values to the
 * eight-argument constructor. Three fields have setters that wrap a Classification in Optional.of,
 * and the public fields can be assigned directly.
 */
package unnamed;

import java.util.Optional;

public final class SpamMetadataBuilder {
  private Optional stirShakenClassification;
  public Optional globalClassification;
  public Optional userClassification;
  private Optional gcoreClassification;
  private Optional patronusClassification;
  public Optional numberClassification;
  public Optional exemption;
  public Optional patronusLiveLookupSessionId;

  public SpamMetadataBuilder() {
  }

  /**
   * The empty defaults are overwritten by the source's values, so a source made by the no-argument
   * SpamMetadata constructor passes its nulls through, and a null source throws
   * NullPointerException at the first read.
   */
  public SpamMetadataBuilder(SpamMetadata source) {
    this.stirShakenClassification = Optional.empty();
    this.globalClassification = Optional.empty();
    this.userClassification = Optional.empty();
    this.gcoreClassification = Optional.empty();
    this.patronusClassification = Optional.empty();
    this.numberClassification = Optional.empty();
    this.exemption = Optional.empty();
    this.patronusLiveLookupSessionId = Optional.empty();
    this.stirShakenClassification = source.stirShakenClassification;
    this.globalClassification = source.global;
    this.userClassification = source.user;
    this.gcoreClassification = source.gcore;
    this.patronusClassification = source.patronus;
    this.numberClassification = source.number;
    this.exemption = source.mExemption;
    this.patronusLiveLookupSessionId = source.patronusLiveLookupSessionId;
  }

  public SpamMetadataBuilder(byte[] marker) {
    this.stirShakenClassification = Optional.empty();
    this.globalClassification = Optional.empty();
    this.userClassification = Optional.empty();
    this.gcoreClassification = Optional.empty();
    this.patronusClassification = Optional.empty();
    this.numberClassification = Optional.empty();
    this.exemption = Optional.empty();
    this.patronusLiveLookupSessionId = Optional.empty();
  }

  /**
   * Each call makes a new SpamMetadata from the current fields, so the builder can be changed and
   * built again.
   */
  public final SpamMetadata build() {
    return new SpamMetadata(stirShakenClassification, globalClassification, userClassification, gcoreClassification, patronusClassification, numberClassification, exemption, patronusLiveLookupSessionId);
  }

  public final void setGcoreClassification(Classification classification) {
    // Optional.of throws NullPointerException on a null classification, so these setters cannot
    // clear a field.
    this.gcoreClassification = Optional.of(classification);
  }

  public final void setPatronusClassification(Classification classification) {
    this.patronusClassification = Optional.of(classification);
  }

  public final void setStirShakenClassification(Classification classification) {
    this.stirShakenClassification = Optional.of(classification);
  }
}
