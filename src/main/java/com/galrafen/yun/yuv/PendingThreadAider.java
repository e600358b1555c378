/*
 * Collects Runnables from any thread and runs them first-in, first-out when runPendings is called.
 * The lock is held only while a task is added or taken, so a task runs unlocked, and tasks it
 * queues run in the same call.
 */
package com.galrafen.yun.yuv;

import java.util.LinkedList;

public class PendingThreadAider {

    LinkedList<Runnable> pendingTasks = new LinkedList<>();

    public void addToPending(Runnable doCopyYUV) {
        synchronized (pendingTasks) {
            pendingTasks.addLast(doCopyYUV);
        }
    }


    public void runPendings() {
        while (true) {
            Runnable runnable;
            synchronized (pendingTasks) {
                if (pendingTasks.isEmpty()) {
                    return;
                }
                runnable = pendingTasks.removeFirst();
            }
            runnable.run();
        }
    }
}
