/*
 * Supplies a ContactEventLogger through its single getDataSource accessor.
 */
package unnamed;

public interface ContactSource {
    ContactEventLogger getDataSource();
}
