/*
 * Tests under Robolectric's main looper how the splash screen times its hand-off to the home
 * screen. Each test resets Splash.isSplashinMemory so that it starts as a first launch. The first
 * test shows that home starts between 2400 and 2500 ms, and that a later launch with the flag
 * still set opens home at once. The second test shows that the start does not fire while the
 * screen is stopped, and still fires within 2500 ms after the screen returns.
 */
package com.zalsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zalsavo.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void firstLaunchShowsSplashThenOpensHomeAfterTheDelayLaterLaunchesAtOnce() {
        Splash.isSplashinMemory = false;
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertNotNull(splash.splashBinding.mainText);
        // Idling 2400 ms and then 100 ms more pins the delay: nothing has started at 2400 ms, and
        // home has started by 2500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2400));
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Intent home = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Building an activity from the started intent checks that home itself starts and shows
        // its location view.
        HomeActivity homeActivity = Robolectric.buildActivity(HomeActivity.class, home).setup().get();
        assertNotNull(homeActivity.findViewById(R.id.location_tv));

        Splash again = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(HomeActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void leavingDuringTheDelayAndComingBackStillOpensHome() {
        Splash.isSplashinMemory = false;
        ActivityController<Splash> splash = Robolectric.buildActivity(Splash.class).setup();
        splash.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        splash.restart().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2500));
        assertEquals(HomeActivity.class.getName(),
                shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.get().isFinishing());
    }
}
