package app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.common.AppContextHolder;
import app.livedata.LiveEventRegistry;
import app.prefs.live.PreferenceLiveData;
import backend.BackendServer;

/**
 * Does Android's part for a run of the app under Robolectric: the device storage the process starts
 * with (the four URL preferences, on hosts the device network leads to the replacement server), the
 * Application of the manifest, the launcher activity, and every activity the app starts after it.
 */
final class AppRun {
    static final String PACKAGE = "com.angussystems.ola";
    static final String PREFS = "app_key_for_sp";

    final String server;
    final List<Activity> shown = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    /** The run a test started last; the test's end closes it (leave). */
    private static AppRun last;

    /**
     * Starts the server and the device network that leads the app's hosts to it, and writes the URL
     * preferences; call before the Application is created.
     */
    AppRun(Map<String, String> morePrefs) throws Exception {
        last = this;
        server = BackendServer.start();
        DeviceNetwork.start(server);
        Map<String, String> prefs = new java.util.LinkedHashMap<>();
        prefs.put("app_auth_url_pref_key_for_sp", DeviceNetwork.url("auth"));
        prefs.put("app_url_pref_key_for_sp", DeviceNetwork.url("api"));
        prefs.put("app_content_url_pref_key_for_sp", DeviceNetwork.url("cm") + "api/");
        prefs.put("assessment_url_pref_key_for_sp", DeviceNetwork.url("assessments"));
        prefs.putAll(morePrefs);
        writePrefs(prefs);
        // The connectivity probes and the update check's store page: this machine's server
        LocalServer.pointProbesAt(server);
        AppContextHolder.storePageUrl = server + "store/apps/details?id=%1$s";
        // A phone's Bluetooth LE and NFC card emulation: the Application starts the mobile-keys SDK for them.
        PackageManager device = ((Context) ((ActivityThread) RuntimeEnvironment.getActivityThread()).getSystemContext()).getPackageManager();
        shadowOf(device).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
        shadowOf(device).setSystemFeature(PackageManager.FEATURE_NFC_HOST_CARD_EMULATION, true);
    }

    /** The app's data folder as Robolectric gives it to the application; stored before it starts. */
    private static void writePrefs(Map<String, String> values) throws IOException {
        Path dir = RuntimeEnvironment.getTempDirectory().createIfNotExists(PACKAGE + "-dataDir").resolve("shared_prefs");
        Files.createDirectories(dir);
        StringBuilder xml = new StringBuilder("<?xml version='1.0' encoding='utf-8' standalone='yes' ?>\n<map>\n");
        for (Map.Entry<String, String> e : values.entrySet()) {
            // The app stores every value as Gson text: a string keeps its quotes.
            xml.append("    <string name=\"").append(e.getKey()).append("\">")
                    .append(esc(e.getValue().startsWith("{") || e.getValue().startsWith("[") ? e.getValue() : "\"" + e.getValue() + "\""))
                    .append("</string>\n");
        }
        xml.append("</map>\n");
        Files.write(dir.resolve(PREFS + ".xml"), xml.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Creates the manifest's Application and starts the launcher activity with the launcher intent. */
    Activity launch() {
        Application app = app();
        return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @SuppressWarnings("unchecked")
    Activity start(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        shown.add(controller.get());
        return controller.get();
    }

    /**
     * The user leaves: the calls the screens started end first (their answers reach the screens that
     * asked), then every activity of the run is paused and destroyed, newest first.
     */
    void close() throws InterruptedException {
        settle();
        for (int i = controllers.size() - 1; i >= 0; i--) {
            try {
                controllers.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the app
            }
        }
        controllers.clear();
        idle();
    }

    /**
     * The end of a test's app run, for its @After: the run started last is closed, and the events its
     * process left in the app's static registry go with it, so the next run starts as a new process.
     */
    static void leave() throws InterruptedException {
        if (last != null) {
            last.close();
            last = null;
        }
        LiveEventRegistry.liveEvents.clear();
    }

    /** Idles the app until none of its background calls has run for a while; fails after about half a minute. */
    private static void settle() throws InterruptedException {
        for (int i = 0, quiet = 0; quiet < 10; i++) {
            org.junit.Assert.assertTrue("the app's background calls did not end", i < 1000);
            idle();
            quiet = busy() ? 0 : quiet + 1;
            Thread.sleep(30);
        }
    }

    /** A thread of OkHttp's calls, of the coroutine dispatchers or of Glide is running or waits for a lock. */
    private static boolean busy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            String name = thread.getName();
            Thread.State state = thread.getState();
            boolean worker = name.startsWith("OkHttp") && !name.equals("OkHttp ConnectionPool")
                    || name.startsWith("DefaultDispatcher-worker") || name.startsWith("glide-");
            if (worker && (state == Thread.State.RUNNABLE || state == Thread.State.BLOCKED)) {
                return true;
            }
        }
        return false;
    }

    /** The activity was covered by other screens and the user comes back to it. */
    void comeBack(Activity activity) {
        for (ActivityController<? extends Activity> controller : controllers) {
            if (controller.get() == activity) {
                controller.pause().stop().restart().resume();
            }
        }
        idle();
    }

    /** The device turns: the activity is destroyed and made again from its saved state; returns the new one. */
    Activity rotate(Activity activity) {
        for (ActivityController<? extends Activity> controller : controllers) {
            if (controller.get() == activity) {
                controller.recreate();
                idle();
                shown.add(controller.get());
                return controller.get();
            }
        }
        throw new AssertionError("not started in this run");
    }

    /** The next activity the app asked to start, or null. */
    static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Starts whatever the app starts, until it starts nothing more or reaches one of the stops. */
    Activity follow(Activity from, String... stopAt) {
        Activity current = from;
        for (int i = 0; i < 8; i++) {
            Intent next = nextStarted();
            if (next == null || next.getComponent() == null) {
                return current;
            }
            current = start(next);
            for (String stop : stopAt) {
                if (current.getClass().getName().equals(stop)) {
                    return current;
                }
            }
        }
        return current;
    }

    /** Lets the main looper run while background calls answer, until the app starts an activity. */
    static Intent waitForStart(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            idle();
            Intent next = nextStarted();
            if (next != null) {
                return next;
            }
            Thread.sleep(50);
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the app until done holds, or fails after about nine seconds. */
    static void waitUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            idle();
            Thread.sleep(30);
        }
        org.junit.Assert.assertTrue("timed out", done.getAsBoolean());
    }

    /** Alice's stored session (token and person) as the app keeps it; callers may add more. */
    static Map<String, String> aliceSession() {
        Map<String, String> prefs = new java.util.HashMap<>();
        prefs.put("app_access_token_pref_key_for_sp", "{\"access_token\":\"alice-access-token\",\"expires_in\":3600,"
                + "\"refresh_token\":\"alice-refresh-token\",\"token_type\":\"Bearer\",\"last_fetched\":" + System.currentTimeMillis() + "}");
        prefs.put("person_pref_key_for_sp", "{\"id\":\"1001\",\"firstName\":\"Alice\",\"lastName\":\"Adams\",\"fullName\":\"Alice Adams\"}");
        return prefs;
    }

    /** Alice's stored session with her approved entry at building b1, as a signed-in resident has it. */
    static Map<String, String> aliceApproved() {
        Map<String, String> prefs = aliceSession();
        prefs.put("pref_ola_app_authorized_entry_list_for_sp", "[{\"personId\":\"1001\",\"businessId\":\"b1\",\"locationId\":\"l1\",\"status\":\"APPROVED\"}]");
        return prefs;
    }

    /** Launches the app with the stored session and waits for Home with its highlights. */
    Activity openHome() throws Exception {
        launch();
        Activity home = start(nextStarted());
        waitUntil(() -> visibleTexts(home).contains("Lobby renovation"));
        return home;
    }

    /** Idles the app until it shows a dialog, and returns the newest; fails after about ten seconds. */
    static android.app.AlertDialog waitForDialog(String failure) throws InterruptedException {
        for (int i = 0; i < 200 && org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog() == null; i++) {
            idle();
            Thread.sleep(50);
        }
        org.junit.Assert.assertNotNull(failure, org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
        return org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
    }

    /** Idles the app until a shown text view under root reads text, and returns it; fails after about ten seconds. */
    static View waitForText(View root, String text) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            View found = find(root, text);
            if (found != null) {
                return found;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("not shown: " + text);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText())) && view.isShown()) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** How many live reads of the stored value under key listen to the preferences file. */
    static int listeners(String key) throws Exception {
        Object prefs = app().getSharedPreferences(PREFS, 0);
        Field listeners = prefs.getClass().getDeclaredField("mListeners");
        listeners.setAccessible(true);
        int count = 0;
        for (Object listener : ((Map<?, ?>) listeners.get(prefs)).keySet()) {
            for (Field field : listener.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                if (field.get(listener) instanceof PreferenceLiveData && key.equals(((PreferenceLiveData<?>) field.get(listener)).key)) {
                    count++;
                }
            }
        }
        return count;
    }

    static String pref(String key) {
        return app().getSharedPreferences(PREFS, 0).getString(key, null);
    }

    /** The texts the user can see on the activity's screen, in view order. */
    static List<String> visibleTexts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Draws the activity's window into a PNG file. */
    static File screenshot(Activity activity, File file) throws IOException {
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth() > 0 ? decor.getWidth() : 1080;
        int height = decor.getHeight() > 0 ? decor.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
