/*
 * display tags the view with the url, then uses the cached bitmap or downloads on the pool and
 * caches the result; every path ends in deliver on the main thread, which compares the view's tag
 * with the url the load began with. The cache is keyed by url string and lives in the single
 * instance, so all views reuse each other's bitmaps.
 */
package com.didi.sdk.tools.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import com.didi.sdk.tools.widgets.R;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Loads images over HTTP into ImageViews: decoded bitmaps are kept in a memory cache, downloads run
 * on a small pool and results are delivered on the main thread. A view shows only the image of the
 * url it was last asked to load.
 */
public final class ImageLoader {

    /**
     * Told how a load ended, on the main thread. Returning true means the callback has handled the
     * result itself, so the loader does not put the image into the view.
     */
    public interface DisplayCallback {
        boolean onLoadFail();

        boolean onLoadSucceed(Drawable drawable);
    }

    private static final ImageLoader INSTANCE = new ImageLoader();

    private final OkHttpClient client = new OkHttpClient();
    /**
     * At most two downloads run at once; further ones wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Size is counted in bytes through sizeOf: 8 MiB holds one 1080×1920 bitmap at 4 bytes per
     * pixel (8,294,400 bytes) but not two.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(8 * 1024 * 1024) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void display(final ImageView view, final String url, final int placeholder, final DisplayCallback callback) {
        // Tagging first makes this url the one the view waits for, so a load still running for an
        // earlier url is dropped when it lands.
        view.setTag(R.id.image_loader_url, url);
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        }
        // Null or empty urls go straight to the failure path, leaving any placeholder in place.
        if (url == null || url.isEmpty()) {
            deliver(view, url, null, callback);
            return;
        }
        Bitmap cached = cache.get(url);
        // A hit is delivered before display returns, with no thread switch.
        if (cached != null) {
            deliver(view, url, cached, callback);
            return;
        }
        executor.execute(() -> {
            final Bitmap bitmap = download(url);
            if (bitmap != null) {
                // Only successful decodes are cached, so a failed url is fetched again on the next
                // call.
                cache.put(url, bitmap);
            }
            mainHandler.post(() -> deliver(view, url, bitmap, callback));
        });
    }

    private Bitmap download(String url) {
        try {
            // A malformed url throws here; like network errors it ends in null, as does a body
            // that BitmapFactory cannot decode.
            Request request = new Request.Builder().url(url).build();
            try (Response response = client.newCall(request).execute()) {
                ResponseBody body = response.body();
                if (!response.isSuccessful() || body == null) {
                    return null;
                }
                return BitmapFactory.decodeStream(body.byteStream());
            }
        } catch (Exception e) {
            return null;
        }
    }

    private void deliver(ImageView view, String url, Bitmap bitmap, DisplayCallback callback) {
        Object current = view.getTag(R.id.image_loader_url);
        // A null tag matches only a null url. E.g. asked for A, then B: A's late result finds tag
        // B and is dropped with no callback.
        if (current == null ? url != null : !current.equals(url)) {
            return;
        }
        if (bitmap == null) {
            if (callback != null) {
                callback.onLoadFail();
            }
            return;
        }
        Drawable drawable = new BitmapDrawable(view.getResources(), bitmap);
        if (callback == null || !callback.onLoadSucceed(drawable)) {
            view.setImageDrawable(drawable);
        }
    }
}
