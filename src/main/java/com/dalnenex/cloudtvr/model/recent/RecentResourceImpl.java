/*
 * Lists recently watched programs from a parsed HAL item and finds one of them by an identifier.
 * parseHalContent replaces the default store and empty key list with the parse context's store and
 * the keys of recentlyWatchedAssets. Each lookup resolves those keys again through
 * getAllResumableAssets. It then scans the items in order and returns the first match of the
 * requested type, or null if none matches.
 */
package com.dalnenex.cloudtvr.model.recent;

import com.comcast.cim.hal.model.DefaultHalStore;
import com.comcast.cim.hal.model.HalParser;
import com.comcast.cim.hal.model.HalParsers;
import com.comcast.cim.hal.model.HalStore;
import com.comcast.cim.hal.model.MicrodataPropertyResolver;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumableProgram;
import com.comcast.cim.halrepository.xtvapi.recent.RecentResource;
import com.comcast.cim.halrepository.xtvapi.tve.TveProgram;
import com.comcast.cim.halrepository.xtvapi.vod.VodProgram;
import com.comcast.cim.microdata.model.MicrodataItem;
import com.dalnenex.common.model.HalParseableCompat;
import com.dalnenex.common.model.HalStoreBacked;

import java.util.ArrayList;
import java.util.List;

public class RecentResourceImpl implements RecentResource, HalParseableCompat, HalStoreBacked {
    /**
     * These defaults mean the getters work against an empty store and key list before parsing,
     * instead of failing on null fields.
     */
    private HalStore halStore = new DefaultHalStore();
    private List<String> allResumableAssetKeys = new ArrayList<String>();

    @Override
    public void parseHalContent(MicrodataPropertyResolver propertyResolver, HalParser halParser, ParseContext parseContext) {
        halStore = (HalStore) parseContext.get("HalStore");
        MicrodataItem recent = propertyResolver.getHalResource();

        allResumableAssetKeys = HalParsers.parseItemsForProperty(halParser, recent, "recentlyWatchedAssets", ResumableProgram.class, parseContext);
    }

    @Override
    public HalStore getHalStore() {
        return halStore;
    }

    @Override
    public List<ResumableProgram> getAllResumableAssets() {
        return halStore.getAsList(allResumableAssetKeys);
    }

    @Override
    public TveProgram getTveByMediaId(String mediaId) {
        for (ResumableProgram program : getAllResumableAssets()) {
            // Only TVE items are checked here; VOD and other resumable items are skipped.
            if (program instanceof TveProgram) {
                TveProgram tveProgram = (TveProgram) program;

                // The comparison is exact and case-sensitive. A null mediaId argument never
                // matches, while an item whose media id is null makes equals throw.
                if (tveProgram.getMediaId().equals(mediaId)) {
                    return tveProgram;
                }
            }
        }
        return null;
    }

    @Override
    public TveProgram getTveById(String id) {
        for (ResumableProgram program : getAllResumableAssets()) {
            if (program instanceof TveProgram) {
                TveProgram tveProgram = (TveProgram) program;

                // Same rules as getTveByMediaId, applied to getId().
                if (tveProgram.getId().equals(id)) {
                    return tveProgram;
                }
            }
        }
        return null;
    }

    @Override
    public VodProgram getVodBySelfId(String selfId) {
        for (ResumableProgram program : getAllResumableAssets()) {
            // Only VOD items are checked, so a TVE program with a matching link is not returned.
            if (program instanceof VodProgram) {
                VodProgram vodProgram = (VodProgram) program;

                // Unlike the TVE lookups, the self link is compared without regard to case, so
                // "ABC" matches "abc".
                if (vodProgram.getSelfLink().equalsIgnoreCase(selfId)) {
                    return vodProgram;
                }
            }
        }
        return null;
    }
}
