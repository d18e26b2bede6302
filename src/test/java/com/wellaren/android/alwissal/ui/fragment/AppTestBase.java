/*
 * Gives each test a fresh local timetable server before it runs, and closes the activity and then
 * the server after it. start() always tears down the previous activity first, so a test can
 * relaunch to check what survives a restart. The static helpers drain the main looper, poll for
 * conditions that asynchronous work sets, and reach pages, list rows and texts.
 */
package com.wellaren.android.alwissal.ui.fragment;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.wellaren.alwissal.R;
import com.wellaren.android.alwissal.ui.MainActivity;
import com.wellaren.android.alwissal.util.Preferences;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import timetable.TimetableServer;

/**
 * Runs the timetable server on 127.0.0.1, points the app at it and drives MainActivity as a user
 * would.
 */
public abstract class AppTestBase {
    protected HttpServer server;
    private ActivityController<MainActivity> controller;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port; the real port is read back from the server's
        // address to build the URL.
        server = TimetableServer.start(0);
        System.setProperty("alwissal.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/Service.svc/basic");
    }

    @After
    public void stopAppAndServer() {
        stopApp();
        server.stop(0);
    }

    private void stopApp() {
        // Pauses, stops and destroys in lifecycle order; controller is null before the first
        // start, so there is nothing to close.
        if (controller != null)
            controller.pause().stop().destroy();
    }

    /** Launches MainActivity, as the launcher does, after closing the one launched before. */
    protected MainActivity start() {
        stopApp();
        // setup() takes the activity through creation to resume, and window focus is then given to
        // it, as on a device.
        controller = Robolectric.buildActivity(MainActivity.class).setup().windowFocusChanged(true);
        return controller.get();
    }

    /** Starts the app with the two stations chosen, as a former search leaves them. */
    protected MainActivity start(String departure, String arrival) {
        Preferences.save(RuntimeEnvironment.getApplication(), "CHOSEN_D", departure);
        Preferences.save(RuntimeEnvironment.getApplication(), "CHOSEN_A", arrival);
        return start();
    }

    /** Picks the hour in the spinner, taps the search button and waits for the results. */
    protected static void search(MainActivity activity, int hourPosition) {
        ((Spinner) activity.findViewById(R.id.time)).setSelection(hourPosition);
        idle();
        activity.findViewById(R.id.search).performClick();
        // The results list turns visible only once the answer has arrived asynchronously, hence
        // the polling wait.
        waitFor(() -> resultsList(activity).getVisibility() == View.VISIBLE);
    }

    /** Searches Casa Voyageurs to Rabat Ville from the "7h" hour, 2nd class, 2 adults and a child. */
    protected MainActivity searchForTwoAdultsAndAChild() {
        MainActivity activity = start("CASA VOYAGEURS", "RABAT VILLE");
        // One plus click on each counter; the trip test then expects 2 adults and 1 child.
        activity.findViewById(R.id.adultes).findViewById(R.id.plus).performClick();
        activity.findViewById(R.id.children).findViewById(R.id.plus).performClick();
        search(activity, 7);
        return activity;
    }

    protected static void waitFor(BooleanSupplier done) {
        idle();
        // Polls up to 200 times with 50 ms sleeps, about 10 seconds, running queued main-thread
        // work between checks; on timeout it returns silently and leaves the caller's next
        // assertion to fail.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure instead of being swallowed.
                throw new AssertionError(e);
            }
            idle();
        }
    }

    protected static void idle() {
        // Runs every task queued on the main looper, which is how posted UI work gets done in
        // these tests.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the first attached fragment of the given class, or null if there is none.
     */
    protected static <T extends Fragment> T page(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments())
            if (type.isInstance(fragment))
                return type.cast(fragment);
        return null;
    }

    protected static ListView resultsList(MainActivity activity) {
        // Throws a NullPointerException if no Results page is attached.
        return (ListView) page(activity, Results.class).getView().findViewById(R.id.listView1);
    }

    protected static View row(ListView list, int position) {
        // Asks the adapter for a new row view with no recycled view, so rows can be read even if
        // the list has not laid them out.
        return list.getAdapter().getView(position, null, list);
    }

    protected static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
