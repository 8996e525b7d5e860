/*
 * Phases of the record view, from INTRO to END, with RecordClickListener acting on INTRO and
 * START.
 */
package unnamed;

public enum RecordState {
  UNKNOWN,
  INTRO,
  PREPARE,
  START,
  STOP,
  END;
}
