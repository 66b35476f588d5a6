package app;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.annotation.experimental.LazyApplication;

import java.io.File;
import java.util.Collections;

/**
 * The start command (README, "Start"): the replacement server runs, the app's URL settings point
 * at it, Android starts the manifest's Application and launcher activity, and the app is followed
 * to the screen it reaches; that screen's texts are printed and its picture is written to
 * target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class StartApp {

    @Test
    public void start() throws Exception {
        AppRun run = new AppRun(Collections.emptyMap());
        Activity screen = run.follow(run.launch());
        System.out.println("Server: " + run.server);
        System.out.println("Application: " + AppRun.app().getClass().getName());
        StringBuilder path = new StringBuilder();
        for (Activity a : run.shown) {
            path.append(path.length() == 0 ? "" : " -> ").append(a.getClass().getSimpleName());
        }
        System.out.println("Screens: " + path);
        System.out.println("Screen reached: " + screen.getClass().getName());
        for (String text : AppRun.visibleTexts(screen)) {
            System.out.println("  | " + text);
        }
        File png = AppRun.screenshot(screen, new File("target/start-screen.png"));
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
