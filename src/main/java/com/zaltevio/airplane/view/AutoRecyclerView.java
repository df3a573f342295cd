/*
 * Scrolls its content horizontally by itself and blocks all touch input. A self-reposting
 * AutoPollTask moves the view 2 px per tick about every 16 ms, roughly 125 px per second, while
 * both running and canRun stay true. startAutoScrolling and stopAutoScrolling toggle running and
 * queue or remove the task on the view's message queue.
 */
package com.zaltevio.airplane.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoRecyclerView extends RecyclerView {

    private final AutoPollTask autoPollTask = new AutoPollTask(this);

    private boolean running;
    private boolean canRun;

    private static final long TIME_AUTO_POLL = 16;

    public AutoRecyclerView(@NonNull Context context) {
        super(context);
    }

    public AutoRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private static class AutoPollTask implements Runnable {
        /**
         * Held weakly so a queued task does not keep a detached view reachable.
         */
        private final WeakReference<AutoRecyclerView> mReference;

        public AutoPollTask(AutoRecyclerView reference) {
            this.mReference = new WeakReference<>(reference);
        }

        @Override
        public void run() {
            AutoRecyclerView recyclerView = mReference.get();
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                // Only the x axis moves, so a vertically laid-out list does not auto-scroll.
                recyclerView.scrollBy(2, 0);
                // Reposts itself on the animation timeline; clearing running or removing the
                // callback ends the loop.
                recyclerView.postOnAnimationDelayed(recyclerView.autoPollTask, TIME_AUTO_POLL);
            }
        }
    }

    private void start() {
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(autoPollTask, TIME_AUTO_POLL);
    }

    private void stop() {
        running = false;
        removeCallbacks(autoPollTask);
    }

    public void startAutoScrolling() {
        if (running) {
            return;
        }
        start();
    }

    public void stopAutoScrolling() {
        stop();
    }

    public boolean isAutoScrolling() {
        return running;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true without calling super also keeps item children from getting taps.
        return true; //拦截所有触摸事件，用户无法手动滑动
    }

}
