package unnamed;

import java.util.ArrayList;

/** Moves the records that pass into the results; says whether any changed. */
public interface ResultFilter {
  boolean filter(ArrayList records, ArrayList results);
}
