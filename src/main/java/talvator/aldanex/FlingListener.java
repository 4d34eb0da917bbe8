/*
 * Callback for a fling gesture: it receives two MotionEvents and the x and y velocities, and
 * returns a boolean.
 */
package talvator.aldanex;

import android.view.MotionEvent;

public interface FlingListener {
     boolean onFling(MotionEvent event, MotionEvent event1, float velocityX, float velocityY);
}
