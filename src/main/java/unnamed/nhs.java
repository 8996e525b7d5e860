package unnamed;

import java.util.Set;

/**
 * A binding of the app component (SwitchingProvider id 60). Only the component's own bindings
 * read it, and nothing in this build shows its members: it keeps what it is made from.
 */
public final class nhs {
  public final nej apValue;
  public final neq aqValue;
  public final neo arValue;
  public final myx ahValue;
  public final Set anValue;

  public nhs(nej apValue, neq aqValue, neo arValue, myx ahValue, Set anValue) {
    this.apValue = apValue;
    this.aqValue = aqValue;
    this.arValue = arValue;
    this.ahValue = ahValue;
    this.anValue = anValue;
  }
}
