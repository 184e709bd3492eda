/*
 * Exercises EntityLockFeature and WatchFeature against parental-control settings parsed from JSON
 * with a PIN, one locked title and one locked rating. Programs and watch options are dynamic
 * proxies that answer each call from a method-name-to-value map, so only the getters the features
 * call need entries. Both features get trampoline schedulers, so their state and news are already
 * set when the constructor or accept returns, and the assertions read them straight away.
 */
package com.dalnenex.cloudtvr.feature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.comcast.cim.halrepository.xtvapi.entity.WatchOptions;
import com.comcast.cim.halrepository.xtvapi.program.DetailedContentRating;
import com.comcast.cim.halrepository.xtvapi.program.PlayableProgram;
import com.dalnenex.cloudtvr.feature.parentalcontrols.EntityLockFeature;
import com.dalnenex.cloudtvr.feature.watch.WatchFeature;
import com.dalnenex.cloudtvr.model.user.XtvUserManager;
import com.dalnenex.cloudtvr.model.user.parentalcontrols.ParentalControlsSettings;
import com.dalnenex.cloudtvr.utils.AppRxSchedulers;
import com.dalnenex.common.task.Tasks;
import com.dalnenex.common.user.CurrentUser;
import com.dalnenex.common.utils.JsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * The entity screen's lock and watch features over the user's stored parental controls.
 */
@RunWith(RobolectricTestRunner.class)
public class EntityFeaturesTest {

    /**
     * Trampoline schedulers run queued work on the calling thread, which keeps each feature
     * synchronous here.
     */
    private static final AppRxSchedulers SCHEDULERS = new AppRxSchedulers(Schedulers.trampoline(), Schedulers.trampoline());

    /**
     * Calls differ only in the enabled flag; the locked title "Late Show" and the locked rating
     * TV-MA are the same every time.
     */
    private static ParentalControlsSettings settings(boolean enabled) throws Exception {
        return new ObjectMapper().readValue("{\"enabled\":" + enabled + ",\"pin\":\"1234\","
                + "\"titleLocks\":[{\"title\":\"Late Show\",\"locked\":true}],\"lockedRatings\":[\"TV-MA\"]}",
                ParentalControlsSettings.class);
    }

    /**
     * Each proxied call returns the map entry for the method's name and ignores its arguments; a
     * method with no entry returns null, so a getter with a primitive return type needs an entry.
     */
    private static <T> T fake(Class<T> type, Map<String, Object> values) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> values.get(method.getName())));
    }

    /**
     * The rating is itself a proxy answering getName, nested under getDetailedContentRating.
     */
    private static PlayableProgram program(String title, String rating) {
        Map<String, Object> contentRating = new HashMap<>();
        contentRating.put("getName", rating);
        Map<String, Object> values = new HashMap<>();
        values.put("getTitle", title);
        values.put("getDetailedContentRating", fake(DetailedContentRating.class, contentRating));
        return fake(PlayableProgram.class, values);
    }

    private static WatchOptions watchOptions(PlayableProgram... programs) {
        Map<String, Object> values = new HashMap<>();
        values.put("getWatchablePrograms", Arrays.asList(programs));
        return fake(WatchOptions.class, values);
    }

    /**
     * The user manager and its CurrentUser read the same "users" preferences file.
     */
    private static XtvUserManager userManager() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("users", Context.MODE_PRIVATE);
        ObjectMapper mapper = new ObjectMapper();
        return new XtvUserManager(mapper, prefs, new JsonSerializer(mapper), new CurrentUser(prefs));
    }

    private static EntityLockFeature.State state(EntityLockFeature feature) {
        return (EntityLockFeature.State) feature.getState();
    }

    @Test
    public void titleLockHoldsOnlyWhileControlsAreOnAndUntilUnlocked() throws Exception {
        // The title supplier matches the locked title and controls are enabled, so the feature
        // starts locked.
        EntityLockFeature locked = new EntityLockFeature(() -> "Late Show", Tasks.taskFromValue(settings(true)), SCHEDULERS);
        assertTrue(state(locked).isLocked());
        // Unlock clears the lock; Refresh recomputes it from the settings, which locks the title
        // again.
        locked.accept(EntityLockFeature.Wish.Unlock.INSTANCE);
        assertFalse(state(locked).isLocked());
        locked.accept(EntityLockFeature.Wish.Refresh.INSTANCE);
        assertTrue(state(locked).isLocked());

        // Disabled controls, or a title that is not in the lock list, never lock.
        assertFalse(state(new EntityLockFeature(() -> "Late Show", Tasks.taskFromValue(settings(false)), SCHEDULERS)).isLocked());
        assertFalse(state(new EntityLockFeature(() -> "News", Tasks.taskFromValue(settings(true)), SCHEDULERS)).isLocked());
    }

    @Test
    public void watchPlaysTheFirstUnlockedProgramOrElseTheFirstOneLocked() throws Exception {
        // Both programs share a title that is not locked, so only the rating separates them: TV-MA
        // is locked and TV-PG is not.
        PlayableProgram mature = program("Night Feature", "TV-MA");
        PlayableProgram family = program("Night Feature", "TV-PG");
        WatchFeature feature = new WatchFeature(watchOptions(mature, family), SCHEDULERS, userManager(), Tasks.taskFromValue(settings(true)));
        List<WatchFeature.News> news = new ArrayList<>();
        // Subscribing before accept is what captures the Play news emitted by the Watch wish.
        Observable.wrap(feature.getNews()).subscribe(news::add);

        // The best program is the first unlocked one, so family wins even though mature is listed
        // first.
        assertSame(family, feature.getState().getBestProgram());
        assertFalse(feature.getState().isBestProgramLocked());
        feature.accept(WatchFeature.Wish.Watch.INSTANCE);
        assertEquals(1, news.size());
        assertSame(family, ((WatchFeature.News.Play) news.get(0)).getProgram());
        assertFalse(((WatchFeature.News.Play) news.get(0)).isLocked());

        // With no unlocked program, the first program is chosen anyway and flagged as locked.
        WatchFeature onlyLocked = new WatchFeature(watchOptions(mature), SCHEDULERS, userManager(), Tasks.taskFromValue(settings(true)));
        assertSame(mature, onlyLocked.getState().getBestProgram());
        assertTrue(onlyLocked.getState().isBestProgramLocked());
    }
}
