package app.update;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import app.livedata.LiveEventRegistry;

import com.angussystems.ola.R;

import i0.b.c.g;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import y.o.d;
import y.o.h.a.e;
import y.o.h.a.h_2;
import y.q.a.l;

/**
 * Coroutine body taking one parameter. b() and invoke() each build a fresh instance bound to the
 * same activity, so the instance stays unshared between runs.
 */
@e(
        c = "com.elsavo.sdk.common.checkUpdate.CheckUpdateKt$getAppVersionCodeFromPlayStore$1",
        f = "checkUpdate.kt",
        l = {},
        m = "invokeSuspend"
)
public final class PlayStoreVersionCheck extends h_2 implements l {
    public final Activity activity;

    @Override
    public final d<y.l> b(d<?> completion) {
        return (d<y.l>) (d) new PlayStoreVersionCheck(activity, completion);
    }

    @Override
    public final Object invoke(Object value) {
        d completion = (d) value;
        if (completion == null) {
            y.q.b.h_2.k("completion");
            throw null;
        }
        // Builds a new instance for the given completion and runs its body directly, then returns
        // Unit.
        PlayStoreVersionCheck versionCheck = new PlayStoreVersionCheck(activity, completion);
        y.l unit = y.l.a;
        versionCheck.e(unit);
        return unit;
    }

    // Reads the version shown on the Play Store page and posts event 11 when it is newer than the installed one.
    @Override
    public final Object e(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        h.j.a.a.S2(result);
        try {
            if (activity.getPackageName() != null) {
                // The package name is formatted into the store URL taken from resources.
                String url = activity.getString(R.string.play_store_url, activity.getPackageName());
                i0.b.a.c connection = (i0.b.a.c) y.a.a.a.s0.m.k1.c.F(url);
                i0.b.a.c.c_2 request = (i0.b.a.c.c_2) connection.a_4;
                y.a.a.a.s0.m.k1.c.Z0(true, "Timeout milliseconds must be 0 (infinite) or greater");
                // Request timeout of 30000 ms (30 seconds). The check above allows 0 for no limit
                // but rejects negatives.
                request.e = 30000;
                String userAgent = activity.getString(R.string.play_store_agent);
                y.a.a.a.s0.m.k1.c.t1(userAgent, "User agent must not be null");
                ((i0.b.a.c.b) connection.a_4).f("User-Agent", userAgent);
                String referrer = activity.getString(R.string.play_store_referrer);
                y.a.a.a.s0.m.k1.c.t1(referrer, "Referrer must not be null");
                ((i0.b.a.c.b) connection.a_4).f("Referer", referrer);
                // The selector comes from resources, and the last matching element is taken as the
                // store version text.
                ArrayList elements = connection.b().T(activity.getString(R.string.play_store_select));
                String newVersion = (elements.isEmpty() ? null : (g) elements.get(elements.size() - 1)).Q();
                Log.d("LandingPageActivity", "Playstore Version: " + newVersion);

                String currentVersion;
                try {
                    currentVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException exception) {
                    exception.printStackTrace();
                    currentVersion = "kotlin.Unit";
                }

                y.q.b.h_2.b(currentVersion, "currentVersion");
                y.q.b.h_2.b(newVersion, "newVersion");
                // Only TRUE is ever posted on event 11. An equal or older store version posts
                // nothing.
                if (UpdateCheckKt.isNewerVersion(currentVersion, newVersion)) {
                    LiveEventRegistry.instance.post(11, Boolean.TRUE);
                }
            }
        } catch (IOException exception) {
            exception.printStackTrace();
        }

        return y.l.a;
    }

    public PlayStoreVersionCheck(Activity activity, d completion) {
        super(1, completion);
        this.activity = activity;
    }
}
