/*
 * Single-method source of the PulseController for a pulse.
 */
package unnamed;

public interface PulseControllerProvider {
  PulseController getPulseController();
}
