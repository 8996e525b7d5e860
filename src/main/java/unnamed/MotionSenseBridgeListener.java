package unnamed;

import android.os.IInterface;

/** The binder interface that the motion sense bridge calls back on when it connects or fails. */
public interface MotionSenseBridgeListener extends IInterface {}
