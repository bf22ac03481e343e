// Stand-in for the map engine's async task (com.didi.hawaii.task.MapTask): runs on a worker thread and
// can be cancelled; once cancelled it does not run and reports isCancelled().
package com.didi.hawaii.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public abstract class MapTask {

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private volatile boolean cancelled;
    private Future<?> future;

    protected abstract void doInBackground();

    public synchronized void execute() {
        if (cancelled) {
            return;
        }
        future = EXECUTOR.submit(new Runnable() {
            @Override
            public void run() {
                if (!cancelled) {
                    doInBackground();
                }
            }
        });
    }

    public synchronized boolean cancel(boolean mayInterrupt) {
        boolean wasCancelled = cancelled;
        cancelled = true;
        if (future != null) {
            future.cancel(mayInterrupt);
        }
        return !wasCancelled;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
