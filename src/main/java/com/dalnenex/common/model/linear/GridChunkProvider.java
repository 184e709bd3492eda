package com.dalnenex.common.model.linear;

import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridChunk;
import com.comcast.cim.halrepository.xtvapi.program.linear.HalGridShape;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.provider.Provider;
import com.comcast.cim.taskexecutor.task.Task;
import com.google.common.collect.Maps;
import com.dalnenex.common.time.Interval;
import com.dalnenex.common.utils.LruCache;
import com.dalnenex.common.webservice.HalObjectClient;
import com.dalnenex.common.webservice.HalObjectClientFactory;
import com.dalnenex.common.webservice.StaticHalUrlProvider;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.apache.commons.lang3.time.StopWatch;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Class that encapsulates fetching chunks and moving them into a ready to consume state.  To be ready to consume a chunk's
 * raw format has to be inflated and its programs associated with their channels.
 */
public class GridChunkProvider {

    private final static Logger LOG = LoggerFactory.getLogger(GridChunkProvider.class);
    /**
     * The chunk for now and its key are guarded by lock. Both are null before the first fetch and
     * after invalidateCache.
     */
    private GridChunk gridChunkForNow;
    private HalGridShape.PartialHalGridChunk partialHalGridChunkForNow;

    private final Object lock = new Object();
    /**
     * There is one fetch lock per chunk self link. It is held weakly, so a lock with no caller
     * holding it can be collected. Entries are never removed, only emptied.
     */
    private final Map<String, WeakReference<ReentrantLock>> gridChunkLockMap = Maps.newHashMap();

    private final HalObjectClientFactory<HalGridChunk> gridChunkClientFactory;
    private final LruCache<HalGridShape.PartialHalGridChunk, GridChunk> inflatedGridChunks;

    private final GridChunkBuilder gridChunkBuilder;

    public GridChunkProvider(HalObjectClientFactory<HalGridChunk> gridChunkClientFactory,
                             int lruCacheMaxEntries,
                             Task<HalGridShape> halGridShapeTask) {
        this.gridChunkClientFactory = gridChunkClientFactory;
        // -1 selects the LruCache default size.
        if (lruCacheMaxEntries != -1) {
            this.inflatedGridChunks = new LruCache<>(lruCacheMaxEntries);
        } else {
            this.inflatedGridChunks = new LruCache<>();
        }
        this.gridChunkBuilder = new GridChunkBuilder(halGridShapeTask);
    }

    /**
     * Constructor that allows for a default cache size.
     *
     * @param gridChunkClientFactory used to fetch grid chunks.
     */
    public GridChunkProvider(HalObjectClientFactory<HalGridChunk> gridChunkClientFactory,
                             Task<HalGridShape> halGridShapeTask) {
        this(gridChunkClientFactory, -1, halGridShapeTask);
    }

    /**
     * Gets a cached inflated gridchunk if available, otherwise returns null.
     * @param partialHalGridChunk used to find cached gridChunk
     */
    public GridChunk getCachedInflatedGridChunkIfAvailable(final HalGridShape.PartialHalGridChunk partialHalGridChunk) {
        synchronized (lock) {
            // A null argument throws NullPointerException here.
            if(partialHalGridChunk.equals(partialHalGridChunkForNow)) {
                return gridChunkForNow;
            }
            return inflatedGridChunks.get(partialHalGridChunk);
        }
    }

    /**
     * Get the chunk that contains the desired data, fetching and inflating it when it isn't cached.
     * @param partialHalGridChunkForNow the chunk to get
     * @param linearChannelResourceProvider used to associate the progams in each channel with their
     *                                      linear channel.
     * @return the inflated gridChunk
     */
    public GridChunk getInflatedGridChunk(final HalGridShape.PartialHalGridChunk partialHalGridChunkForNow,
                                          final Provider<LinearChannelResource> linearChannelResourceProvider) {
        // The per-chunk lock is taken before the cache check, so concurrent requests for the same
        // chunk wait for the first fetch instead of fetching again. Requests for different chunks
        // run in parallel.
        final Lock fetchLock = getChunkFetchLock(partialHalGridChunkForNow);
        final GridChunk gridChunk;

        try {
            fetchLock.lock();
            synchronized (lock) {
                // This check is repeated after the fetch lock is acquired, because the previous
                // holder may have just stored this chunk.
                if (partialHalGridChunkForNow.equals(this.partialHalGridChunkForNow)) {
                    return this.gridChunkForNow;
                } else {
                    final GridChunk cached = inflatedGridChunks.get(partialHalGridChunkForNow);
                    if (cached != null) {
                        return cached;
                    }
                }
            }

            // The network fetch and build run outside lock, so cache reads and fetches of other
            // chunks are not blocked meanwhile.
            final StopWatch stopWatch = new StopWatch();
            stopWatch.start();
            final String selfLink = partialHalGridChunkForNow.getSelfLink();
            final StaticHalUrlProvider urlProvider = new StaticHalUrlProvider(selfLink);
            final HalObjectClient<HalGridChunk> gridChunkObjectClient = gridChunkClientFactory.createHalObjectClient(urlProvider);
            final HalGridChunk halGridChunk = gridChunkObjectClient.getResource(null);
            gridChunk = gridChunkBuilder.buildGridChunk(halGridChunk, linearChannelResourceProvider.get());
            stopWatch.stop();
            LOG.debug("Fetched and inflated chunk {} in {}", HalGridShapeExtensions.getInterval(partialHalGridChunkForNow), stopWatch);

            synchronized (lock) {
                // The chunk for now is kept apart from the LRU cache, so the cache size doesn't affect the
                // current time slot.  Note, that we also favor the requested chunk vs what we find when we
                // compare now to the cached grid chunks.
                long now = System.currentTimeMillis();
                final Interval interval = gridChunk.getInterval();
                // The requested chunk is not current. A cached chunk that covers now is moved out
                // of the cache into the now slot, and the previous now chunk is then discarded,
                // not re-cached.
                if (!interval.contains(now)) {
                    // find the matching for now if it's in the list of cache grid chunks.
                    for (Iterator<Map.Entry<HalGridShape.PartialHalGridChunk, GridChunk>> iterator = inflatedGridChunks.entrySet().iterator();
                         iterator.hasNext(); ) {
                        Map.Entry<HalGridShape.PartialHalGridChunk, GridChunk> pair = iterator.next();
                        if (pair.getValue().getInterval().contains(now)) {
                            this.partialHalGridChunkForNow = pair.getKey();
                            this.gridChunkForNow = pair.getValue();
                            iterator.remove();
                            break;
                        }
                    }
                    // the new chunk isn't the one for now, so put it in the cache
                    inflatedGridChunks.put(partialHalGridChunkForNow, gridChunk);
                } else {
                    // The previous now chunk is replaced and discarded, not moved into the LRU
                    // cache.
                    this.partialHalGridChunkForNow = partialHalGridChunkForNow;
                    this.gridChunkForNow = gridChunk;
                }
            }
        } finally {
            fetchLock.unlock();
        }

        return gridChunk;
    }

    /**
     * Clears all cached grid chunks.
     */
    public void invalidateCache() {
        synchronized (lock) {
            // A fetch already in progress still stores its chunk after this clear.
            inflatedGridChunks.clear();
            partialHalGridChunkForNow = null;
            gridChunkForNow = null;
        }
    }

    private Lock getChunkFetchLock(HalGridShape.PartialHalGridChunk partialHalGridChunk) {
        Lock lock = null;
        // Locks are keyed by the self link string, while cached chunks are keyed by
        // PartialHalGridChunk equality.
        synchronized (gridChunkLockMap) {
            WeakReference<ReentrantLock> lockWeakReference = null;
            final String chunkName = partialHalGridChunk.getSelfLink();
            lockWeakReference = gridChunkLockMap.get(chunkName);

            if (null != lockWeakReference) {
                lock = lockWeakReference.get();
            }

            // The new lock stays reachable only through the strong reference returned to the
            // caller, so it lives as long as some caller holds it.
            if (lock == null) {
                // either the lock has not been loaded, or it has been garbage collected.  So we either:
                // (1) check and load the chunk
                // (2) wait for a lock on a currently running check and load on the same chunk
                lock = new ReentrantLock();
                gridChunkLockMap.put(chunkName, new WeakReference<>((ReentrantLock) lock));

            }
        }

        return lock;
    }

}
