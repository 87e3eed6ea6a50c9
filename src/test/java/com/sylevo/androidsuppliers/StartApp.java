package com.sylevo.androidsuppliers;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host, as a user tapping its icon would: the launcher screen
 * from the manifest, through MyApplication, then the screen that it opens. Prints what is reached.
 * The server replacement is started first, at the address the app reads (supplier.server).
 * Run with the README's start command; not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRun.server();
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity launcher = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("Started: " + launcher.getClass().getSimpleName() + " " + AppRun.texts(launcher.getWindow().getDecorView()));
        Activity reached = AppRun.openNext();
        System.out.println("Reached: " + reached.getClass().getSimpleName() + " " + AppRun.texts(reached.getWindow().getDecorView()));
    }
}
