/*
 * Supplies the label that DiagnosticUtils.describe uses instead of the class name.
 */
package unnamed;

public interface Describable {
  String describe();
}
