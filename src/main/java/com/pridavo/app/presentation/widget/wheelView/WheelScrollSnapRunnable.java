/*
 * Polls a wheel view's scroll position and, once scrolling stops, snaps to the nearest item and
 * records the selection. Each run compares the saved initialY with getScrollY: a match means the
 * view is still, otherwise the new sample is saved and scrollerTask is posted again after 50 ms.
 */
package com.pridavo.app.presentation.widget.wheelView;

public final class WheelScrollSnapRunnable implements Runnable {

    public final OldWheelView wheelView;

    public WheelScrollSnapRunnable(OldWheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public void run() {
        if (wheelView.initialY - wheelView.getScrollY() == 0) {
            int itemHeight = wheelView.itemHeight;
            // itemHeight must be nonzero, or this throws ArithmeticException. Example: itemHeight
            // 40 and initialY 130 give offset 10 and index 3; 10 is not above 20, so the view
            // scrolls back to 120 and selects 3 plus offsetCount. initialY 150 gives offset 30, so
            // the view scrolls to 160 and selects 4 plus offsetCount.
            final int offset = wheelView.initialY % itemHeight;
            final int index = wheelView.initialY / itemHeight;

            if (offset == 0) {
                // The view is already aligned, so no scroll is posted; only the selection and the
                // notification happen.
                wheelView.selectedIndex = index + wheelView.offsetCount;
                OldWheelView.notifySelected(wheelView);
            } else {
                if (offset > itemHeight / 2) {
                    // Snap forward to the next item.
                    wheelView.post(new Runnable() {
                        @Override
                        public void run() {
                            wheelView.smoothScrollTo(0, wheelView.initialY - offset + wheelView.itemHeight);
                            wheelView.selectedIndex = index + wheelView.offsetCount + 1;
                            OldWheelView.notifySelected(wheelView);
                        }
                    });
                } else {
                    // Snap back to the current item.
                    wheelView.post(new Runnable() {
                        @Override
                        public void run() {
                            wheelView.smoothScrollTo(0, wheelView.initialY - offset);
                            wheelView.selectedIndex = index + wheelView.offsetCount;
                            OldWheelView.notifySelected(wheelView);
                        }
                    });
                }
            }
        } else {
            // Still scrolling: check again shortly.
            wheelView.initialY = wheelView.getScrollY();
            wheelView.postDelayed(wheelView.scrollerTask, 50);
        }
    }
}
