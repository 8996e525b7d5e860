/*
 * Stateless singleton that turns the cursor's current row into a VideoFabContactModel of contact
 * type 2, reading eight columns by position.
 */
package unnamed;

import android.database.Cursor;

public final class VideoFabContactCursorConverter implements Function {

  public static final Function INSTANCE = new VideoFabContactCursorConverter();

  private VideoFabContactCursorConverter() {
  }

  @Override
  public Object apply(Object input) {
    Cursor cursor = (Cursor) input;
    VideoFabContactModelBuilder builder = VideoFabContactModel.newBuilder();
    // Every required builder property is set below and type 2 is nonzero, so build() never throws
    // for missing properties here.
    builder.contactType = 2;
    builder.setRowId(cursor.getLong(0));
    builder.number = cursor.getString(1);
    builder.displayName = cursor.getString(2);
    builder.setPhotoId(cursor.getLong(3));
    builder.thumbnailPhotoUri = cursor.getString(4);
    builder.lookupKey = cursor.getString(5);
    builder.setCarrierPresence(cursor.getInt(6));
    builder.setContactId(cursor.getLong(7));
    return builder.build();
  }
}
