/*
 * Maps the Void outcome of a finished reporting step to SpamListChecker.success().
 */
package unnamed;

final class EventSuccessResult implements Function {
 static final Function INSTANCE = new EventSuccessResult();

 private EventSuccessResult() {}

 @Override
 public final Object apply(Object object) {
   Void v = (Void)object;
   return SpamListChecker.success();
 }
}
