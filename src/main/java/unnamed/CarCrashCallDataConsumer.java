/*
 * Hands the call list's disconnected call to the given CarCrashDataSender, reading that call only
 * when accept runs.
 */
package unnamed;

import java.util.function.Consumer;

final class CarCrashCallDataConsumer implements Consumer {
  static final Consumer INSTANCE = new CarCrashCallDataConsumer();
  
  private CarCrashCallDataConsumer() {
  }
  
  @Override
  public final void accept(Object object) {
    ((CarCrashDataSender) object).sendDataBack(CallList.getInstance().getDisconnectedCall());
  }
}
