/*
 * Pairs a fixed CallScreenComponent with a public service field that stays null until assigned.
 */
package unnamed;

import android.app.Service;

public final class ServiceHolder {


  public ServiceHolder(CallScreenComponent callScreenComponent) {
    this.component = callScreenComponent;
  }

  public Service service;
  public final CallScreenComponent component;
}
