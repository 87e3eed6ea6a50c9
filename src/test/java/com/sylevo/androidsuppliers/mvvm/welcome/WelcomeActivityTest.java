/*
 * Swaps RxJava's computation scheduler for a TestScheduler, so the welcome screen's wait passes
 * only when a test advances the clock. The tests then check which screen opens and when. The hook
 * is reset after each test so later tests get the real schedulers.
 */
package com.sylevo.androidsuppliers.mvvm.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sylevo.androidsuppliers.AppRun;
import com.sylevo.androidsuppliers.app.SharedPreferencesHelper;
import com.sylevo.androidsuppliers.mvvm.login.LoginActivity;
import com.sylevo.androidsuppliers.mvvm.suppliers.SuppliersHomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

/** The welcome screen waits three seconds, then opens home for a stored login, else login. */
@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private final TestScheduler clock = new TestScheduler();

    @Before
    public void useClock() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void reset() {
        RxJavaPlugins.reset();
    }

    private Class<?> screenAfterWelcome() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // At 2.9 s nothing has started yet. The last 0.1 s reaches three seconds, and the next
        // screen opens.
        clock.advanceTimeBy(2900, TimeUnit.MILLISECONDS);
        assertNull(AppRun.nextStarted());
        clock.advanceTimeBy(100, TimeUnit.MILLISECONDS);
        return AppRun.openNext().getClass();
    }

    @Test
    public void returningWithinTheWaitOpensTheNextScreenOnce() {
        ActivityController<WelcomeActivity> welcome = Robolectric.buildActivity(WelcomeActivity.class).setup();
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        // Pausing and resuming one second in must not start a second wait. After three more
        // seconds, exactly one Login start is queued.
        welcome.pause().resume();
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        assertEquals(LoginActivity.class.getName(), AppRun.nextStarted().getComponent().getClassName());
        assertNull(AppRun.nextStarted());
    }

    @Test
    public void withoutStoredLoginOpensLogin() {
        assertEquals(LoginActivity.class, screenAfterWelcome());
    }

    @Test
    public void withStoredLoginOpensHome() {
        // Only a token is stored here, and that alone is enough to reach home.
        SharedPreferencesHelper.getInstance(RuntimeEnvironment.getApplication()).setToken("longin_1");
        assertEquals(SuppliersHomeActivity.class, screenAfterWelcome());
    }
}
