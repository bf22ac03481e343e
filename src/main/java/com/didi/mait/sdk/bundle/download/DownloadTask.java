/*
 * Runs one HTTP download of a file to a local path, passes its events to any number of listeners,
 * and checks the file's MD5 before reporting success. start checks its parameters, sets the state
 * to downloading and gives HttpDownloader an inner callback. That callback passes start and
 * progress events straight to the listeners. When the download ends, it either reports success or
 * deletes the file and reports failure. The state moves from IDLE to DOWNLOADING to SUCCEED or
 * FAILED, and cancel sets it back to IDLE.
 */
package com.didi.mait.sdk.bundle.download;

import android.text.TextUtils;

import com.didi.mait.sdk.http.DownloadCallback;
import com.didi.mait.sdk.http.HttpDownloader;
import com.didi.mait.sdk.utils.FileUtil;
import com.didi.mait.sdk.utils.LogUtil;
import com.didi.mait.sdk.utils.MD5Util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DownloadTask {

    private static final String TAG = "DownloadTask";

    public static final int STATE_IDLE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_SUCCEED = 2;
    public static final int STATE_FAILED = 3;

    private long taskId;

    private String url;

    private String saveFilePath;

    private boolean force;

    private String md5;

    /**
     * Volatile so that isDownloading on another thread sees a state written by the download
     * callbacks.
     */
    private volatile int state = STATE_IDLE;

    /**
     * Listeners are told in the order they were added. addListener never stores null. A listener
     * added after start gets only the events that are still to come.
     */
    private List<DownloadCallback> listeners = new ArrayList<>();

    /**
     * Handle of the most recent download, kept so cancel can stop it; it stays null until start
     * runs.
     */
    private Call call;

    public DownloadTask(long taskId, String md5, String url, String saveFilePath) {
        this.taskId = taskId;
        this.md5 = md5;
        this.url = url;
        this.saveFilePath = saveFilePath;
    }

    public long getTaskId() {
        return taskId;
    }

    /**
     * Read only when start calls HttpDownloader.download, so a change takes effect on the next
     * start.
     */
    public void setForce(boolean force) {
        this.force = force;
    }

    /**
     * Returns this so that calls can be chained, for example new
     * DownloadTask(...).addListener(a).start().
     */
    public DownloadTask addListener(DownloadCallback listener) {
        if (listener != null) {
            listeners.add(listener);
        }
        return this;
    }

    public DownloadTask start() {
        // Bad parameters throw at once instead of reaching listeners; for example, a taskId of 0
        // throws.
        if (taskId <= 0 || TextUtils.isEmpty(url) || TextUtils.isEmpty(saveFilePath)) {
            throw new RuntimeException("download task params is invalid");
        }

        // A second start during a download does nothing, so no duplicate request is made. After
        // SUCCEED or FAILED, start begins a new download.
        if (isDownloading()) {
            LogUtil.d(TAG, "DownloadTask isDownloading, return");
            return this;
        }

        // Set before the request is made, so a start call made from a callback sees the task as
        // downloading.
        state = STATE_DOWNLOADING;

        final long startTime = System.currentTimeMillis();

        call = HttpDownloader.download(url, saveFilePath, force, new DownloadCallback() {
            @Override
            public void onStart() {
                LogUtil.d(TAG, "DownloadTask onStart ~~~~~~~~~~~~~~~~~~~~~ taskId = " + taskId + ", url = " + url + ", saveFilePath = " + saveFilePath);
                notifyStart();
            }

            @Override
            public void onProgress(float progress) {
                notifyProgress(progress);
            }

            @Override
            public void onSucceed(File file) {
                // This local md5 hides the field of the same name: it holds the hash of the file
                // on disk, and checkMd5Valid compares it with the expected value in the field.
                String md5 = MD5Util.getFileMD5(file);
                LogUtil.d(TAG, "DownloadTask onSucceed ~~~~~~~~~~~~~~~~~~~~~ md5 = " + md5);
                LogUtil.d(TAG, "DownloadTask onSucceed, time cost: " + (System.currentTimeMillis() - startTime));
                if (checkMd5Valid(md5)) {
                    notifySucceed(file);
                } else {
                    // A file that fails the check is removed, so no bad bundle is left at
                    // saveFilePath.
                    FileUtil.deleteFile(saveFilePath);

                    DownloadTask.this.notifyFailed(new RuntimeException("download bundle md5 is invalid"));
                }
            }

            @Override
            public void onFailed(Exception e) {
                LogUtil.e(TAG, "DownloadTask onFailed ~~~~~~~~~~~~~~~~~~~~~ e = " + e);
                LogUtil.d(TAG, "DownloadTask onFailed, time cost: " + (System.currentTimeMillis() - startTime));
                e.printStackTrace();
                // Removes any partly written file before listeners hear of the failure.
                FileUtil.deleteFile(saveFilePath);

                DownloadTask.this.notifyFailed(e);
            }
        });

        return this;
    }

    /**
     * Cancels the request and resets the state so that start can run again. Listeners are not told
     * about the cancel here.
     */
    public void cancel() {
        if (call != null) {
            call.cancel();
        }
        LogUtil.d(TAG, "DownloadTask cancel");
        state = STATE_IDLE;
    }

    public boolean isDownloading() {
        return state == STATE_DOWNLOADING;
    }

    // An empty expected md5 skips the check.
    private boolean checkMd5Valid(String md5Input) {
        // The computed hash must equal the upper-cased expected value exactly; for example, an
        // expected "ab12" matches only "AB12".
        boolean isValid = TextUtils.isEmpty(md5) || md5.toUpperCase().equals(md5Input);
        LogUtil.d(TAG, "DownloadTask checkMd5Valid: " + isValid);
        return isValid;
    }

    private void notifyStart() {
        if (listeners != null && !listeners.isEmpty()) {
            for (DownloadCallback listener : listeners) {
                if (listener != null) {
                    listener.onStart();
                }
            }
        }
    }

    private void notifyProgress(float progress) {
        if (listeners != null && !listeners.isEmpty()) {
            for (DownloadCallback listener : listeners) {
                if (listener != null) {
                    listener.onProgress(progress);
                }
            }
        }
    }

    private void notifySucceed(File file) {
        // The state is set before listeners run, so a listener that calls isDownloading gets
        // false.
        state = STATE_SUCCEED;
        if (listeners != null && !listeners.isEmpty()) {
            for (DownloadCallback listener : listeners) {
                if (listener != null) {
                    listener.onSucceed(file);
                }
            }
        }
    }

    private void notifyFailed(Exception e) {
        // As in notifySucceed, the state is set before listeners are told, so they can call start
        // again from onFailed.
        state = STATE_FAILED;
        for (DownloadCallback listener : listeners) {
            if (listener != null) {
                listener.onFailed(e);
            }
        }
    }
}
