/*
 * download calls onStart synchronously. It returns at once when a file is already at the path;
 * otherwise it enqueues a GET whose body save streams into the file while reporting progress. Any
 * IO or HTTP failure ends in onFailed. onSucceed comes only after the body has been fully written
 * and both streams and the response body are closed.
 */
package com.didi.mait.sdk.http;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a url to a file with okhttp, asynchronously; the callback runs on okhttp's thread.
 */
public class HttpDownloader {

    /**
     * One client is shared by all downloads.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Returns the running call, or null when the file is already there and force is off (the
     * callback then gets onStart and onSucceed at once).
     */
    public static Call download(String url, String savePath, boolean force, final DownloadCallback callback) {
        final File file = new File(savePath);
        callback.onStart();
        // An existing file counts as done without any check of its content. force=true always
        // downloads again and overwrites it.
        if (!force && file.isFile()) {
            callback.onSucceed(file);
            return null;
        }
        Call call = CLIENT.newCall(new Request.Builder().url(url).build());
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    // Non-2xx codes such as 404 become an IOException, so they reach onFailed with
                    // the code in the message.
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("download http code " + response.code());
                    }
                    save(body, file, callback);
                } catch (IOException e) {
                    callback.onFailed(e);
                    return;
                }
                // This is reached only when save returned without throwing, after
                // try-with-resources has closed the body.
                callback.onSucceed(file);
            }
        });
        return call;
    }

    private static void save(ResponseBody body, File file, DownloadCallback callback) throws IOException {
        File dir = file.getParentFile();
        // Missing parent folders are created on demand. A bare file name has a null parent and
        // skips this.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // contentLength is -1 when unknown, and then no progress is reported. For example, a total
        // of 16384 read in two 8192-byte chunks reports 0.5, then 1.0.
        long total = body.contentLength();
        long done = 0;
        byte[] buffer = new byte[8192];
        // FileOutputStream truncates any existing file before writing.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                done += n;
                if (total > 0) {
                    callback.onProgress((float) done / total);
                }
            }
        }
    }
}
