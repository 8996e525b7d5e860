package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** The names of the logging sources whose experiment flags a flag configuration covers. */
public final class LogSourceNameSet {
  public final Set<String> names;

  public LogSourceNameSet(Set<String> names) {
    this.names = Collections.unmodifiableSet(new LinkedHashSet<>(names));
  }
}
