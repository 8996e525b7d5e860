/*
 * Shared stateless Function that returns the content field of a CallerInfoFactory argument; any
 * other argument type fails the cast.
 */
package unnamed;

import java.util.function.Function;

final class ContentExtractor implements Function {
  static final Function INSTANCE = new ContentExtractor();
  
  private ContentExtractor() {
  }
  
  @Override
  public final Object apply(Object object) {
    return ((CallerInfoFactory)object).content;
  }
}
