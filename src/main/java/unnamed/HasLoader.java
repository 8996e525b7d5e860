/*
 * Implementers expose a GatedFeature through this single getter.
 */
package unnamed;

public interface HasLoader {
  GatedFeature getLoader();
}
