/*
 * Downloads a file from a local MockWebServer with DownloadTask and checks what its listener
 * hears. A body whose MD5 matches stays at the target path. A mismatching MD5 or an HTTP error
 * fails and leaves no file, and cancelling a throttled download fails it and removes the partial
 * file. The task reports from another thread, so Result stores callbacks in volatile fields and
 * releases a latch on success or failure, and the test waits on that latch.
 */
package com.didi.mait.sdk.bundle.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.mait.sdk.http.DownloadCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class DownloadTaskTest {

    private static final String BODY = "bundle-content";
    /**
     * Expected digest of BODY; the good-MD5 test passes only if the two match.
     */
    private static final String BODY_MD5 = "dfb3ebbfe9251f419cb87b03b741eeb9";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * The latch starts at 1, so whichever of onSucceed or onFailed arrives first releases the
     * waiting test.
     */
    private static class Result implements DownloadCallback {
        final CountDownLatch done = new CountDownLatch(1);
        volatile boolean started;
        volatile File file;
        volatile Exception error;

        public void onStart() { started = true; }
        public void onProgress(float progress) { }
        public void onSucceed(File f) { file = f; done.countDown(); }
        public void onFailed(Exception e) { error = e; done.countDown(); }
    }

    private Result download(String md5, File target) throws Exception {
        Result result = new Result();
        DownloadTask task = new DownloadTask(1, md5, server.url("/b.zip").toString(), target.getPath())
                .addListener(result).start();
        // Waits at most ten seconds for a result; by the time a callback has run the task must no
        // longer report downloading.
        assertTrue(result.done.await(10, TimeUnit.SECONDS));
        assertFalse(task.isDownloading());
        return result;
    }

    @Test
    public void goodMd5KeepsTheFile() throws Exception {
        server.enqueue(new MockResponse().setBody(BODY));
        // The "dir" folder does not exist yet, so the task has to create the missing parent before
        // writing.
        File target = new File(tmp.getRoot(), "dir/b.zip");
        Result result = download(BODY_MD5, target);
        assertTrue(result.started);
        assertNull(result.error);
        assertEquals(BODY, new String(Files.readAllBytes(result.file.toPath())));
        assertEquals("/b.zip", server.takeRequest().getPath());
    }

    @Test
    public void badMd5DeletesTheFile() throws Exception {
        server.enqueue(new MockResponse().setBody(BODY));
        File target = new File(tmp.getRoot(), "b.zip");
        // A well-formed digest that does not match BODY, so the check fails after the transfer.
        Result result = download("0123456789abcdef0123456789abcdef", target);
        assertEquals("download bundle md5 is invalid", result.error.getMessage());
        assertFalse(target.exists());
    }

    @Test
    public void serverErrorFails() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(404));
        File target = new File(tmp.getRoot(), "b.zip");
        Result result = download(BODY_MD5, target);
        assertNotNull(result.error);
        assertFalse(target.exists());
    }

    @Test
    public void cancelStopsTheDownload() throws Exception {
        // 64 KiB sent at 1 KiB per second takes about a minute, which leaves time for the cancel
        // to land mid-transfer.
        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[64 * 1024]))
                .throttleBody(1024, 1, TimeUnit.SECONDS));
        File target = new File(tmp.getRoot(), "b.zip");
        Result result = new Result();
        DownloadTask task = new DownloadTask(2, "", server.url("/b.zip").toString(), target.getPath())
                .addListener(result).start();
        // The task counts as downloading immediately after start, before any bytes arrive.
        assertTrue(task.isDownloading());
        // Waits until the request reaches the server, so the cancel happens after the transfer
        // began.
        server.takeRequest();
        task.cancel();
        assertTrue(result.done.await(10, TimeUnit.SECONDS));
        // A cancel is reported through onFailed with an error and no file.
        assertNull(result.file);
        assertNotNull(result.error);
        assertFalse(task.isDownloading());
        assertFalse(target.exists());
    }
}
