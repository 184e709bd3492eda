/*
 * Runs a movie entity through the entity details feature and the UI model transformer, then checks
 * the title, subtitle, description and favoritable flag. The movie is parsed from HAL JSON and put
 * in a bundle next to proxies for its resume point, channel and recordings. An in-memory
 * repository serves that bundle and records each eviction. Both Rx schedulers are trampolines, so
 * the feature's state already holds the result when the test reads it right after create. A state
 * of true with no data must map to null.
 */
package com.dalnenex.cloudtvr.view.entity.mercury.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import com.comcast.cim.hal.model.DefaultHalParser;
import com.comcast.cim.hal.model.DefaultHalStore;
import com.comcast.cim.hal.model.DefaultHalTypeAdapterRegistry;
import com.comcast.cim.hal.model.ParseContext;
import com.comcast.cim.halrepository.xtvapi.program.CreativeWork;
import com.comcast.cim.halrepository.xtvapi.program.DetailedContentRating;
import com.comcast.cim.halrepository.xtvapi.program.linear.LinearChannelResource;
import com.comcast.cim.halrepository.xtvapi.program.recording.Recordings;
import com.comcast.cim.halrepository.xtvapi.program.resumepoint.ResumePointResource;
import com.comcast.cim.microdata.client.HypermediaClientImpl;
import com.dalnenex.cloudtvr.container.ResourceProvider;
import com.dalnenex.cloudtvr.feature.entitydetails.EntityDetailsFeature;
import com.dalnenex.cloudtvr.feature.entitydetails.EntityDetailsFeature_AssistedFactory;
import com.dalnenex.cloudtvr.model.entity.EntityResource;
import com.dalnenex.cloudtvr.model.entity.repository.EntityBundle;
import com.dalnenex.cloudtvr.model.entity.repository.EntityBundleId;
import com.dalnenex.cloudtvr.model.entity.repository.EntityRepository;
import com.dalnenex.cloudtvr.utils.AppRxSchedulers;
import com.dalnenex.common.android.XtvAndroidDevice;
import com.dalnenex.common.interactor.UpdateEntityBundle;
import com.dalnenex.common.model.program.CreativeWorkImpl;
import com.dalnenex.common.model.program.DetailedContentRatingImpl;
import com.dalnenex.common.view.detailbadges.DetailBadgeProvider;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UiModelTransformerTest {

    /**
     * Builds a dynamic proxy whose methods all return null. Calling a method with a primitive
     * return type on it would throw, so it only suits types whose called methods return objects.
     */
    private static <T> T none(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null));
    }

    /**
     * Both CreativeWork and the nested DetailedContentRating need adapters, so that
     * contentRating.detailed is parsed into its own typed object.
     */
    private static CreativeWork movie() throws Exception {
        DefaultHalTypeAdapterRegistry registry = new DefaultHalTypeAdapterRegistry();
        registry.registerTypeAdapter(CreativeWork.class, CreativeWorkImpl.Companion);
        registry.registerTypeAdapter(DetailedContentRating.class, DetailedContentRatingImpl.Companion);
        ParseContext context = new ParseContext();
        context.set("HalStore", new DefaultHalStore());
        String json = ("{'_type': 'Movie', '_links': {'self': {'href': 'entities/7'}}, 'name': 'Lakeside Mystery',"
                + " 'releaseYear': '2019', 'description': 'A town keeps a secret.', 'favoritable': true,"
                + " 'contentRating': {'detailed': {'scheme': 'mpaa', 'name': 'PG'}}}").replace('\'', '"');
        return new DefaultHalParser(registry).parseHalDocument(new HypermediaClientImpl().parseResource("http://localhost/api/",
                new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)), null), CreativeWork.class, context);
    }

    @Test
    public void loadedEntityIsDrawnWithItsTitleYearRatingAndDescription() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EntityResource resource = new EntityResource("http://localhost/api/entities/7", movie(), null, null);
        EntityBundle bundle = new EntityBundle(new EntityBundleId(resource.getEntityLink()), resource,
                none(ResumePointResource.class), none(LinearChannelResource.class), none(Recordings.class));
        // Collects each id passed to evictEntity, so the test can count evictions.
        List<String> evicted = new ArrayList<>();
        EntityRepository repository = new EntityRepository() {
            @Override
            public Observable<EntityBundle> getEntity(EntityBundleId key) {
                // Only the movie's own link yields the bundle; any other key completes empty, with
                // no item and no error.
                return key.getEntityId().equals(resource.getEntityLink()) ? Observable.just(bundle) : Observable.empty();
            }

            @Override
            public void evictAllCaches() {
            }

            @Override
            public void evictEntity(String entityId) {
                evicted.add(entityId);
            }
        };
        // Trampoline runs each task on the calling thread, in order, so subscribing finishes the
        // whole load before it returns.
        AppRxSchedulers schedulers = new AppRxSchedulers(Schedulers.trampoline(), Schedulers.trampoline());
        UiModelTransformer transformer = new UiModelTransformer(new EntityUiModelProviderFactory(
                new XtvAndroidDevice(app, app.getResources(),
                        (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE),
                        (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)),
                app.getResources(),
                new DetailBadgeProvider(app.getResources(), new ResourceProvider(null, app.getResources(), app))));

        // A state of true with no entity and no error produces no model, so the screen has nothing
        // to draw.
        assertNull(transformer.invoke(new EntityDetailsFeature.State(true, null, null)));

        // The assisted factory takes a supplier of the schedulers, then the entity link and the
        // update use case built on the in-memory repository.
        EntityDetailsFeature feature = new EntityDetailsFeature_AssistedFactory(() -> schedulers)
                .create(resource.getEntityLink(), new UpdateEntityBundle(repository, schedulers));
        UiModel model = transformer.invoke((EntityDetailsFeature.State) feature.getState());

        // Loading through UpdateEntityBundle evicted the entity exactly once.
        assertEquals(1, evicted.size());
        assertEquals("Lakeside Mystery", model.getTitle());
        // The release year and the detailed rating name are joined by " · ", so "2019" and "PG"
        // become "2019 · PG".
        assertEquals("2019 · PG", model.getSubtitle());
        assertEquals("A town keeps a secret.", model.getDescription());
        assertEquals(true, model.isFavoritable());
    }
}
