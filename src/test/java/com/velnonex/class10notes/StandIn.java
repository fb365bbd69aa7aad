package com.velnonex.class10notes;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.ServerSocket;
import java.net.URI;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * Runs the stand-in server of stubs/ for the tests, and points the app's server setting and the
 * JVM's HTTP proxy (which ReactiveNetwork's internet check goes through) at it or at nothing.
 */
final class StandIn {
    /**
     * Shared by every test in the JVM; it stays null until root first starts the server.
     */
    private static String root;
    private static final List<ActivityController<?>> screens = new ArrayList<>();

    /** Starts a screen as Android would, and keeps it to be left when the test ends. */
    static <T extends Activity> T start(Class<T> screen, Intent intent) {
        // setup takes the screen through create, start and resume until it is visible, as a launch
        // would.
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    /** Leaves the test's screens, as a user leaving the app: each pauses and stops its checks. */
    static void leaveAll() {
        for (ActivityController<?> controller : screens) {
            controller.pause();
        }
        screens.clear();
    }

    /**
     * Synchronized so that two first calls at once start only one server. The source path is
     * relative to the working directory, and the first line of the combined output, the printed
     * address, becomes root.
     */
    static synchronized String root() throws IOException {
        if (root == null) {
            Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                    "stubs/NotesServer.java", "0").redirectErrorStream(true).start();
            Runtime.getRuntime().addShutdownHook(new Thread(process::destroy));
            root = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        }
        return root;
    }

    static String closedPort() throws IOException {
        // Binds a free port and closes the socket on return, so nothing from this call listens
        // there afterwards.
        try (ServerSocket socket = new ServerSocket(0)) {
            return String.valueOf(socket.getLocalPort());
        }
    }

    /** The app's server: the stand-in, or nothing that answers. */
    static void server(boolean up) throws IOException {
        System.setProperty("class10notes.server", up ? root() : "http://127.0.0.1:" + closedPort() + "/");
    }

    /** The internet: through the stand-in, or through a proxy that is not there. */
    static void internet(boolean up) throws IOException {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", up ? String.valueOf(URI.create(root()).getPort()) : closedPort());
    }

    /** Runs the main looper until the condition holds, as the app's threads answer. */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Runs at most 200 rounds, each with 50 ms of looper time and 50 ms of real sleep, about
        // ten seconds in all, so background threads can post their results; the assertion fails if
        // the condition still does not hold.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(condition.getAsBoolean());
    }
}
