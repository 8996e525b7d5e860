/*
 * Supplies a ContactResults value through its single getResult method.
 */
package unnamed;

public interface ResultProvider {
  ContactResults getResult();
}
