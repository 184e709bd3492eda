package com.dalnenex.cloudtvr;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.arch.lifecycle.ProcessLifecycleOwner;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;

import com.dalnenex.cloudtvr.config.XtvConfiguration;
import com.dalnenex.stubs.xtvapi.XtvApiServer;
import com.squareup.leakcanary.internal.LeakCanaryInternals;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the app's own application against the API stand-in on localhost, as the start does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = XtvApplication.class)
public abstract class RunningAppTestCase {
    protected static XtvApiServer server;

    @BeforeClass
    public static void startApiServer() throws Exception {
        server = XtvApiServer.fromClassPath();
        server.start(0);
        System.setProperty(XtvConfiguration.ROOT_URL_PROPERTY, server.getRootUrl());
    }

    @AfterClass
    public static void stopApiServer() {
        server.stop();
        System.clearProperty(XtvConfiguration.ROOT_URL_PROPERTY);
    }

    /**
     * The loading dots loop for as long as they show; frames come only as the clock is moved on,
     * so that loop can't keep the main looper from going idle.
     */
    @Before
    public void pauseFrames() {
        ShadowChoreographer.setPaused(true);
    }

    /** Robolectric makes an application per test in one process; the leak watcher installs once per process. */
    @After
    public void clearLeakWatcher() {
        LeakCanaryInternals.installedRefWatcher = null;
    }

    /** The process lifecycle is one per process too: each test's application starts it afresh. */
    @After
    public void clearProcessLifecycle() throws Exception {
        ReflectionHelpers.<AtomicBoolean>getStaticField(Class.forName("android.arch.lifecycle.LifecycleDispatcher"), "sInitialized").set(false);
        ProcessLifecycleOwner owner = (ProcessLifecycleOwner) ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
    }

    /**
     * Moves the main looper's clock on while background loads run, until the condition holds (or fails the test).
     * Each step also runs the part of a frame's drawing that moves views on, which legacy graphics leaves out:
     * every shown view computes its scroll, so a drawer's slide settles as on a device.
     */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        for (long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(15); System.nanoTime() < deadline; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            for (View window : ReflectionHelpers.<List<View>>getField(WindowManagerGlobal.getInstance(), "mViews")) {
                computeScrolls(window);
            }
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        assertTrue("Condition not met in time", condition.call());
    }

    private static void computeScrolls(View view) {
        if (view.getVisibility() == View.VISIBLE) {
            view.computeScroll();
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                computeScrolls(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
