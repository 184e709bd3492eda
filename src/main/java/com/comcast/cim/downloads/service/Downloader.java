/*
 * Keeps downloads in memory keyed by id, each mirrored by a properties record in a downloads
 * folder under the app's files directory. submit stores and records a PENDING download and queues
 * fetch on the single-thread executor. fetch marks the download IN_PROGRESS and runs a GET whose
 * handler streams the body to the file through write. It then marks the download COMPLETE or
 * ERROR, saving the record and telling listeners at each step. A download counts as current only
 * while the map holds that exact object, so a delete or a resubmit under the same id stops a
 * running fetch.
 */
package com.comcast.cim.downloads.service;

import android.content.Context;

import com.comcast.cim.downloads.model.Download;
import com.comcast.cim.downloads.model.DownloadDataConverter;
import com.comcast.cim.http.request.DefaultRequest;
import com.comcast.cim.http.response.DefaultHttpStatusCodeHandler;
import com.comcast.cim.http.response.Response;
import com.comcast.cim.http.response.ResponseHandler;
import com.comcast.cim.http.service.HttpService;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Downloads files one at a time, in the order submitted, into the app's files directory. Each
 * download's record (URL, state, progress and the converted metadata) is kept beside its file, so
 * the list survives a restart; a download the process died during comes back in error.
 */
public class Downloader<M> {
    private static final Logger LOG = LoggerFactory.getLogger(Downloader.class);
    /**
     * Added to the encoded id to name a record, e.g. id a/b gives file a%2Fb and record
     * a%2Fb.download; load reads only names with this ending.
     */
    private static final String RECORD_SUFFIX = ".download";
    /**
     * Listeners hear of progress about every 262144 bytes written, not on every 16 KiB buffer.
     */
    private static final int PROGRESS_STEP_BYTES = 256 * 1024;

    private final HttpService httpService;
    private final DownloadDataConverter<M> converter;
    private final File directory;
    /**
     * A single worker thread, so queued fetches run one after another in submit order.
     */
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Guarded by synchronizing on the map itself. Insertion order makes getDownloads list
     * downloads in the order they were first added, and replacing an id keeps its old place.
     */
    private final Map<String, Download<M>> downloads = new LinkedHashMap<>();
    /**
     * Copy-on-write, so the download thread can loop over the listeners while addListener runs on
     * another thread.
     */
    private final List<Listener<M>> listeners = new CopyOnWriteArrayList<>();

    /**
     * The listener (e.g. one showing notifications) hears of every download from the start.
     */
    public Downloader(Context context, HttpService httpService, DownloadDataConverter<M> converter, Listener<M> listener) {
        this.httpService = httpService;
        this.converter = converter;
        this.directory = new File(context.getFilesDir(), "downloads");
        listeners.add(listener);
        // Fills the map from records of earlier runs before any submit can reach it, which is why
        // load takes no lock.
        load();
    }

    /**
     * Another listener, hearing of downloads from now on.
     */
    public void addListener(Listener<M> listener) {
        listeners.add(listener);
    }

    /**
     * Queues the download; a download already kept under this id is replaced.
     */
    public Download<M> submit(String id, String url, M metadata) {
        // Starts PENDING with 0 bytes and a total of -1 (unknown). The file name comes from the
        // encoded id, so a replacement writes to the same file.
        final Download<M> download = new Download<>(id, url, new File(directory, fileName(id)), metadata,
                Download.State.PENDING, 0, -1);
        synchronized (downloads) {
            // Putting a new object under an existing id makes the older object non-current, so its
            // fetch gives up.
            downloads.put(id, download);
        }
        // Recorded before queuing, so a restart before fetch runs still finds the download, which
        // load then turns into ERROR.
        save(download);
        executor.execute(new Runnable() {
            @Override
            public void run() {
                fetch(download);
            }
        });
        return download;
    }

    /**
     * Null when no download is kept under this id.
     */
    public Download<M> getDownload(String id) {
        synchronized (downloads) {
            return downloads.get(id);
        }
    }

    public List<Download<M>> getDownloads() {
        synchronized (downloads) {
            // A snapshot copy: later submits or deletes do not change the returned list, though
            // each Download in it keeps updating.
            return new ArrayList<>(downloads.values());
        }
    }

    /**
     * Removes the download, its file and its record; a download under way stops.
     */
    public void delete(String id) {
        Download<M> download;
        synchronized (downloads) {
            // Removed from the map first, so a running fetch sees at its next check that the
            // download is no longer current.
            download = downloads.remove(id);
        }
        if (download != null) {
            deleteFiles(download);
        }
    }

    /**
     * Sends a form with no fields to the url, as a download's check-in; throws when it is refused.
     */
    public void post(String url) {
        // Runs on the caller's thread, not on the download executor; the response body is never
        // read.
        httpService.newCall(new DefaultRequest(url, "POST"), new ResponseHandler<Void>() {
            @Override
            public Void handleResponse(Response response) {
                new DefaultHttpStatusCodeHandler().handleResponseHeaders(response);
                return null;
            }
        }).execute();
    }

    private void fetch(final Download<M> download) {
        // A download deleted or replaced while it waited in the queue is skipped without any
        // events.
        if (!isCurrent(download)) {
            return;
        }
        download.update(Download.State.IN_PROGRESS, 0, -1);
        save(download);
        for (Listener<M> listener : listeners) {
            listener.onDownloadStarted(download);
        }
        try {
            httpService.newCall(new DefaultRequest(download.getUrl(), "GET"), new ResponseHandler<Void>() {
                @Override
                public Void handleResponse(Response response) {
                    new DefaultHttpStatusCodeHandler().handleResponseHeaders(response);
                    // write runs inside the handler, while the response body is still open.
                    write(download, response);
                    return null;
                }
            }).execute();
            // write returns quietly once the download stops being current, so this check tells a
            // finished fetch from an abandoned one.
            if (!isCurrent(download)) {
                // Deletes only if the id is gone; when another download now holds the id, the
                // shared file and record belong to it and are kept.
                deleteFilesIfUnclaimed(download);
                return;
            }
            // The total is set to the bytes written, so a download whose size was unknown ends at,
            // for example, 5000/5000.
            download.update(Download.State.COMPLETE, download.getBytesDownloaded(), download.getBytesDownloaded());
            save(download);
            for (Listener<M> listener : listeners) {
                listener.onDownloadFinished(download);
            }
        } catch (RuntimeException e) {
            // Any RuntimeException from the request, the status handler, write or saving lands
            // here, e.g. the IllegalStateException that write throws for a failed copy.
            LOG.warn("Download {} failed", download.getId(), e);
            if (!isCurrent(download)) {
                deleteFilesIfUnclaimed(download);
                return;
            }
            // Keeps the bytes and total already reached, so the record shows how far the download
            // got.
            download.update(Download.State.ERROR, download.getBytesDownloaded(), download.getTotalBytes());
            save(download);
            for (Listener<M> listener : listeners) {
                // Unlike the other events, this one also passes the exception to listeners.
                listener.onDownloadError(download, e);
            }
        }
    }

    private void write(Download<M> download, Response response) {
        String length = response.getFirstHeader("Content-Length");
        // Without a Content-Length header the total stays -1, which getPercentComplete reports as
        // 0.
        long total = length != null ? Long.parseLong(length) : -1;
        long written = 0;
        long reported = 0;
        byte[] buffer = new byte[16 * 1024];
        // FileOutputStream truncates any earlier file with this name; both streams close whether
        // the loop ends or returns early.
        try (InputStream in = response.getBodyStream(); OutputStream out = new FileOutputStream(download.getFile())) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                // Checked before each write, so a delete or resubmit stops the copy within one
                // buffer.
                if (!isCurrent(download)) {
                    return;
                }
                out.write(buffer, 0, n);
                written += n;
                download.update(Download.State.IN_PROGRESS, written, total);
                // For example, with full 16 KiB reads the 16th read brings written to 262144 and
                // triggers a report; the next report comes at 524288 bytes or later.
                if (written - reported >= PROGRESS_STEP_BYTES) {
                    reported = written;
                    for (Listener<M> listener : listeners) {
                        listener.onDownloadProgressUpdated(download);
                    }
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("Cannot write " + download.getFile(), e);
        }
    }

    private boolean isCurrent(Download<M> download) {
        synchronized (downloads) {
            // Compares identity, not equals: Download does not override equals, and a replacement
            // under the same id must not count as current.
            return downloads.get(download.getId()) == download;
        }
    }

    private void load() {
        File[] records = directory.listFiles();
        // listFiles returns null when the folder does not exist yet, for example before the first
        // save.
        if (records == null) {
            return;
        }
        for (File record : records) {
            if (!record.getName().endsWith(RECORD_SUFFIX)) {
                continue;
            }
            Properties properties = new Properties();
            try (InputStream in = new FileInputStream(record)) {
                properties.load(in);
                String id = properties.getProperty("id");
                Download.State state = Download.State.valueOf(properties.getProperty("state"));
                // After a restart nothing resumes these downloads, so they are shown as failed.
                if (state == Download.State.PENDING || state == Download.State.IN_PROGRESS) {
                    state = Download.State.ERROR;
                }
                Download<M> download = new Download<>(id, properties.getProperty("url"),
                        new File(directory, fileName(id)), converter.fromData(properties.getProperty("metadata")),
                        state, Long.parseLong(properties.getProperty("bytesDownloaded")),
                        Long.parseLong(properties.getProperty("totalBytes")));
                downloads.put(id, download);
            } catch (IOException | RuntimeException e) {
                LOG.warn("Skipping unreadable download record {}", record, e);
            }
        }
    }

    private void save(Download<M> download) {
        Properties properties = new Properties();
        properties.setProperty("id", download.getId());
        properties.setProperty("url", download.getUrl());
        properties.setProperty("state", download.getState().name());
        properties.setProperty("bytesDownloaded", Long.toString(download.getBytesDownloaded()));
        properties.setProperty("totalBytes", Long.toString(download.getTotalBytes()));
        properties.setProperty("metadata", converter.toData(download.getMetadata()));
        // Creates the downloads folder on the first save and throws if it cannot be made.
        if (!directory.isDirectory() && !directory.mkdirs()) {
            throw new IllegalStateException("Cannot create " + directory);
        }
        // Rewrites the whole record each time, so it holds the latest state.
        try (OutputStream out = new FileOutputStream(recordFile(download))) {
            properties.store(out, null);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot save download " + download.getId(), e);
        }
    }

    private void deleteFiles(Download<M> download) {
        download.getFile().delete();
        recordFile(download).delete();
    }

    private void deleteFilesIfUnclaimed(Download<M> download) {
        // Checking and deleting under the lock means a submit under the same id cannot put its
        // download between the check and the delete and then lose its files.
        synchronized (downloads) {
            if (!downloads.containsKey(download.getId())) {
                deleteFiles(download);
            }
        }
    }

    private File recordFile(Download<M> download) {
        return new File(directory, fileName(download.getId()) + RECORD_SUFFIX);
    }

    private static String fileName(String id) {
        try {
            // URL encoding turns an id containing slashes into a single name inside the folder,
            // e.g. a/b becomes a%2Fb.
            return URLEncoder.encode(id, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Hears of downloads as they move on; called on the download thread.
     */
    public interface Listener<M> {

        void onDownloadStarted(Download<M> download);

        void onDownloadProgressUpdated(Download<M> download);

        void onDownloadFinished(Download<M> download);

        void onDownloadError(Download<M> download, Exception e);
    }
}
