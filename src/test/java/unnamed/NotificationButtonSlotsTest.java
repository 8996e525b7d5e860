/*
 * Builds in-call notification buttons whose slot number is stored in their priority field. They
 * are run through CallsByIdProducer on a direct executor. Two of the buttons share slot 3 and only
 * one of them survives, and the output list comes out ordered by slot.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import java.util.List;
import java.util.Optional;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The in-call notification shows at most one button per slot, in slot order. */
@RunWith(RobolectricTestRunner.class)
public class NotificationButtonSlotsTest {

  /**
   * Each button gets a 1x1 bitmap icon, no color and its type's name as the label, so the buttons
   * differ only in type and slot.
   */
  private static NotificationBuilders button(NotificationActionType type, int slot) {
    NotificationBuilder builder = NotificationBuilders.newBuilder();
    builder.setActionType(type);
    builder.priority = slot;
    builder.setLabel(type.name());
    builder.setColor(Optional.empty());
    builder.setIcon(Icon.createWithBitmap(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
    return builder.build();
  }

  @Test
  public void keepsOneButtonPerSlotInSlotOrder() throws Exception {
    ImmutableSet buttons =
        ImmutableSet.of(
            button(NotificationActionType.ANSWER_VIDEO, 3),
            button(NotificationActionType.REJECT, 1),
            button(NotificationActionType.ANSWER, 3));
    CallsByIdProducer producer =
        new CallsByIdProducer(
            InstanceProvider.b(DirectExecutor.INSTANCE), InstanceProvider.b(null), Producers.b(InstanceProvider.b(buttons)));

    List shown = (List) producer.d().get();

    // Three buttons go in and two come out. REJECT in slot 1 comes first, and of the two slot-3
    // buttons ANSWER is kept while ANSWER_VIDEO is dropped.
    assertEquals(2, shown.size());
    assertEquals(NotificationActionType.REJECT, ((NotificationBuilders) shown.get(0)).type);
    assertEquals(NotificationActionType.ANSWER, ((NotificationBuilders) shown.get(1)).type);
  }
}
