/*
 * Lets each caller, identified by an owner id, register MapTask objects and later cancel its
 * latest one. Two static maps are shared by all instances: one maps task id to task, the other
 * maps owner id to the most recent task id. Ids come from a static counter starting at 1, so 0
 * marks an owner with no task. forOwner creates a handle, and register must come before cancel
 * does anything.
 */
package com.didi.hawiinav.route;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.didi.hawaii.task.MapTask;

/**
 * 按调用方编号取消其登记的 MapTask
 */
public class TaskCanceller {
    public static final int EVENT_CODE_1  = 1;
    public static final int EVENT_CODE_2  = 2;
    public static final int EVENT_CODE_3  = 3;
    public static final int EVENT_CODE_4  = 4;
    public static final int EVENT_CODE_5  = 5;
    public static final int EVENT_CODE_6  = 6;
    public static final int EVENT_CODE_7  = 7;
    public static final int EVENT_CODE_8  = 8;
    public static final int EVENT_CODE_9  = 9;
    public static final int EVENT_CODE_10  = 10;
    public static final int EVENT_CODE_11  = 11;
    public static final int EVENT_CODE_12  = 12;
    public static final int EVENT_CODE_13  = 13;
    public static final int EVENT_CODE_14  = 14;
    public static final int EVENT_CODE_15  = 15;
    public static final int EVENT_CODE_16  = 16;
    public static final int EVENT_CODE_17  = 17;
    public static final int EVENT_CODE_18  = 18;
    public static final int EVENT_CODE_19  = 19;
    public static final int EVENT_CODE_20  = 20;
    public static final int EVENT_CODE_21  = 21;
    public static final int EVENT_CODE_22  = 22;
    public static final int EVENT_CODE_23  = 23;
    public static final int EVENT_CODE_24  = 24;

    private static int nextId = 1;
    private static SparseArray<MapTask> tasksById = new SparseArray<>();
    /**
     * Holds one entry per owner: registering again replaces the previous id, so cancel() reaches
     * only the newest task.
     */
    private static SparseIntArray taskIdByOwner = new SparseIntArray();
    private int ownerId;

    private final int STAGE_IDLE = 0;
    private final int STAGE_ACTIVE = 1;
    private final int STAGE_PENDING = 2;

    public static TaskCanceller forOwner(int ownerId) {
        return new TaskCanceller(ownerId);
    }

    private TaskCanceller(int owner) {
        this.ownerId = owner;
    }

    /**
     * Records the task under this owner id and returns its task id.
     */
    public int register(MapTask task) {
        // Post-increment returns the current value and then advances it, so the first task gets id
        // 1 and the next gets 2.
        int id = nextId++;
        tasksById.put(id, task);
        taskIdByOwner.put(this.ownerId, id);
        return id;
    }

    public void cancel() {
        // SparseIntArray.get returns 0 for a missing key, which the check below treats as nothing
        // registered.
        int id = taskIdByOwner.get(this.ownerId);
        if (id != 0 && isStateCancellable()) {
            cancelTask(id);
        }

    }

    public void cancelTask(int taskId) {
        MapTask task = tasksById.get(taskId);
        if (task != null) {
            task.cancel(true);
        }

        // Removes both entries even when the task was not found, so a second cancel() for this
        // owner finds 0 and does nothing.
        tasksById.delete(taskId);
        taskIdByOwner.delete(this.ownerId);
    }

    // 编号 15、17、18 的调用方不可取消
    private boolean isStateCancellable() {
        return this.ownerId != EVENT_CODE_17 && this.ownerId != EVENT_CODE_18 && this.ownerId != EVENT_CODE_15;
    }




}
