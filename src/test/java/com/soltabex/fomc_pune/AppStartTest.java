/*
 * Starts the app the way Android does. It resolves the manifest's launcher activity, sets it up,
 * lets the main looper run five seconds of posted work so the splash can start its successor, and
 * then builds that successor from the started intent. Whether the splash reaches the sign-in
 * screen or the home screen depends on whether logIn() ran first. report() prints the class of the
 * screen reached and all the texts it shows to standard output.
 */
package com.soltabex.fomc_pune;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.soltabex.fomc_pune.activity.GenerateOTPActivity;
import com.soltabex.fomc_pune.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Starts the app as Android starts it: the manifest's launcher activity, then whatever it starts.
 * `mvn -B test -Dtest=AppStartTest` also prints the screen reached and the texts it shows.
 */
public class AppStartTest extends ShopTest {

    /**
     * Without logIn() the splash goes on to GenerateOTPActivity.
     */
    @Test
    public void loggedOutUserReachesTheSignInScreen() throws Exception {
        assertEquals(GenerateOTPActivity.class, launch().getClass());
    }

    /**
     * After logIn() the splash goes on to MainActivity. The test waits until the first home
     * RecyclerView has items and prints the screen again, so the printed texts include the loaded
     * sections.
     */
    @Test
    public void loggedInUserReachesTheHomeScreenFilledFromTheServer() throws Exception {
        logIn();
        Activity main = launch();
        assertEquals(MainActivity.class, main.getClass());
        RecyclerView sections = main.findViewById(R.id.recycler_view_home_fragment_1);
        waitFor("the dashboard sections", () -> sections.getAdapter() != null && sections.getAdapter().getItemCount() > 0);
        report(main);
        assertTrue(texts(main.getWindow().getDecorView()).contains("Best sellers"));
    }

    /** Launches the manifest's launcher activity and returns the activity its splash goes on to. */
    private static Activity launch() throws Exception {
        // setPackage limits resolution to this app's own launcher activity.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launcher, 0);
        // Setting the class name makes the intent explicit for the resolved component, as the
        // launcher's intent would be.
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity splash = Robolectric.buildActivity(Class.forName(info.activityInfo.name).asSubclass(Activity.class), launcher).setup().get();
        // idleFor moves the paused main looper's clock forward and runs everything posted up to 5
        // s ahead. A splash delay longer than that would leave no started intent, and next would
        // be null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Intent next = shadowOf(splash).getNextStartedActivity();
        // Robolectric records the splash's startActivity without running it, so the next activity
        // is built here from that intent.
        Activity reached = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        report(reached);
        return reached;
    }

    private static void report(Activity activity) {
        System.out.println("Screen reached: " + activity.getClass().getSimpleName()
                + "\nIt shows: " + texts(activity.getWindow().getDecorView()));
    }
}
