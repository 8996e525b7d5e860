/*
 * Maps each recycler row to its view binder by runtime type, checking header, contact and
 * promotion models in that order.
 */
package unnamed;

final class ViewBinderSelector implements MappingFunction {
  private final ViewBinder headerBinder, contactBinder, promotionBinder;

  public ViewBinderSelector(ViewBinder headerBinder, ViewBinder contactBinder, ViewBinder promotionBinder) {
    this.headerBinder = headerBinder;
    this.contactBinder = contactBinder;
    this.promotionBinder = promotionBinder;
  }

  @Override
  public final Object selectBinder(Object rawRow) {
    // A row that is not a ViewDataItem fails here with ClassCastException, before any type test.
    ViewDataItem row = (ViewDataItem) rawRow;
    if (row instanceof VideoFabHeaderModel) {
      return headerBinder;
    } else if (row instanceof VideoFabContactModel) {
      return contactBinder;
    } else if (row instanceof VideoFabPromotionModel) {
      return promotionBinder;
    } else {
      // Unknown types throw IllegalStateException naming the class; for example, a row of class
      // Foo gives "Unrecognized data type: Foo". A null row fails every instanceof test and throws
      // NullPointerException at getClass.
      String valueOf = String.valueOf(row.getClass().getName());
      throw new IllegalStateException(valueOf.length() != 0 ? "Unrecognized data type: ".concat(valueOf) : new String("Unrecognized data type: "));
    }
  }
}
