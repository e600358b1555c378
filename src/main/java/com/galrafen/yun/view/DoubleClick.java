/*
 * Tells single clicks from double clicks on a view by holding back the single-click callback for
 * 300 ms on a main-thread handler. A second click inside that window cancels the pending callback
 * and reports a double click.
 */
package com.galrafen.yun.view;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class DoubleClick implements View.OnClickListener {

    int clickCount = 0;
    final int time = 300;
    long lastTime = 0;
    DoubleClickInterface click = null;
    Handler handler = new Handler(Looper.getMainLooper()) {
    };

    public DoubleClick(DoubleClickInterface click) {
        this.click = click;
    }

    @Override
    public void onClick(View view) {
        // A zero lastTime means no click is pending; both paths reset it to zero so the next click
        // starts a new cycle.
        if (lastTime == 0) {
            lastTime = System.currentTimeMillis();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (click != null) {
                        lastTime = 0;
                        click.singleClick(view);
                    }
                }
            }, time);
        } else {
            handler.removeCallbacksAndMessages(null);
            if (click != null) {
                lastTime = 0;
                click.doubleClick(view);
            }
        }
    }


    public interface DoubleClickInterface {

        void singleClick(View view);

        void doubleClick(View view);

    }
}
