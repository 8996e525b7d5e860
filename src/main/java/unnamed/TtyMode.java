/*
 * TTY modes; TtyModeStore stores OFF, FULL, HCO and VCO as 0, 1, 2 and 3.
 */
package unnamed;

public enum TtyMode {
  OFF,
  FULL,
  HCO,
  VCO;
}
