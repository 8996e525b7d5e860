/*
 * Maps a completed consent step, whose Void value is ignored, to SpamListChecker.success().
 */
package unnamed;

final class ConsentSuccessResult implements Function {
 static final Function INSTANCE = new ConsentSuccessResult();

 private ConsentSuccessResult() {}

 @Override
 public final Object apply(Object object) {
   Void v = (Void)object;
   return SpamListChecker.success();
 }
}
