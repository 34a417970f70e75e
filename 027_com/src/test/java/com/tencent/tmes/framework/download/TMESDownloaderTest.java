/*
 * Tests TMESDownloader against the local backend. The first load downloads the file, the same URL
 * is then answered from the cache, and a different URL with a mismatched md5 ends in an error with
 * no file. Each callback records "state isHitLocal fileExists" into results, and load waits until
 * its own result arrives.
 */
package com.tencent.tmes.framework.download;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import local.backend.BackendServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Resources downloaded into the cache, a second load answered from it, a wrong md5 refused. */
@RunWith(RobolectricTestRunner.class)
public class TMESDownloaderTest {
    /**
     * Entries look like "Completed false true": task state, whether the cache answered, and
     * whether filePath names an existing file.
     */
    private final List<String> results = new ArrayList<>();

    @Test
    public void downloadsOnceThenHitsTheCacheAndRefusesAWrongMd5() throws Exception {
        BackendServer server = new BackendServer(new File("../stubs/server/data"));
        String url = "http://127.0.0.1:" + server.start()[0] + "/tga/update";
        Context context = RuntimeEnvironment.getApplication();
        // Files are kept under the cache directory's "preload" folder.
        TMESDownloader.getInstance().init(context, new File(context.getCacheDir(), "preload").getPath(), 2);
        try {
            load(url, null);
            load(url, null);
            // The changed query makes this a different URL, so the cache does not answer it, and
            // the md5 given does not match the file.
            load(url + "?v=2", "00000000000000000000000000000000");
        } finally {
            // release and stop run even when a load throws, so the downloader and server don't
            // outlive the test.
            TMESDownloader.getInstance().release();
            server.stop();
        }
        assertEquals("Completed false true", results.get(0));
        assertEquals("Completed true true", results.get(1));
        assertEquals("Error false false", results.get(2));
    }

    private void load(String url, String md5) throws InterruptedException {
        int before = results.size();
        TMESDownloader.getInstance().loadResourceWithUrl(url, md5, (code, msg, task) ->
                results.add(task.state + " " + task.isHitLocal + " " + new File(task.filePath).isFile()));
        // Waits up to 200 passes of 20 ms, about 4 seconds. On timeout it returns quietly, and the
        // matching results.get fails later.
        for (int i = 0; i < 200 && results.size() == before; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
