/*
 * Fetches a store page with Jsoup, takes the text of the last element matched by a selector kept
 * in string resources, and compares it with the installed versionName through
 * UpdateCheckKt.isNewerVersion. All the work runs synchronously inside invokeSuspend, which has no
 * suspension point. The page address comes from AppContextHolder.storePageUrl when that is set,
 * and from a string resource otherwise. Apart from a missing package entry, only IOException is
 * caught, so other exceptions reach the caller of invoke().
 */
package app.update;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

import app.common.AppContextHolder;
import app.livedata.LiveEventRegistry;

import com.angussystems.ola.R;

import org.jsoup.Connection;
import org.jsoup.Jsoup;
import org.jsoup.helper.Validate;
import org.jsoup.nodes.Element;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

/**
 * Coroutine body taking one parameter. create() and invoke() each build a fresh instance bound to the
 * same activity, so the instance stays unshared between runs.
 */
@DebugMetadata(
        c = "com.elsavo.sdk.common.checkUpdate.CheckUpdateKt$getAppVersionCodeFromPlayStore$1",
        f = "checkUpdate.kt",
        l = {},
        m = "invokeSuspend"
)
public final class PlayStoreVersionCheck extends SuspendLambda implements Function1<Object, Object> {
    public final Activity activity;

    @Override
    public final Continuation<Unit> create(Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new PlayStoreVersionCheck(activity, completion);
    }

    @Override
    public final Object invoke(Object value) {
        Continuation completion = (Continuation) value;
        if (completion == null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "completion");
            throw null;
        }
        PlayStoreVersionCheck versionCheck = new PlayStoreVersionCheck(activity, completion);
        Unit unit = Unit.INSTANCE;
        // The return value of invokeSuspend is discarded, so invoke() reports Unit whether or not
        // an event was posted.
        versionCheck.invokeSuspend(unit);
        return unit;
    }

    // Reads the version shown on the Play Store page and posts event 11 when it is newer than the installed one.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure value passed in is rethrown here, before any network access.
        ResultKt.throwOnFailure(result);
        try {
            // With a null package name nothing is fetched and the method returns Unit.
            if (activity.getPackageName() != null) {
                // storePageUrl is used as a format pattern whose placeholder receives the package
                // name; the resource fallback gets the same single argument.
                String url = AppContextHolder.storePageUrl != null ? String.format(AppContextHolder.storePageUrl, activity.getPackageName()) : activity.getString(R.string.play_store_url, activity.getPackageName());
                Connection connection = Jsoup.connect(url);
                Connection.Request request = connection.request();
                Validate.isTrue(true, "Timeout milliseconds must be 0 (infinite) or greater");
                // The request may take up to 30000 ms before Jsoup gives up with an IOException,
                // which is caught below.
                request.timeout(30000);
                String userAgent = activity.getString(R.string.play_store_agent);
                Validate.notNull(userAgent, "User agent must not be null");
                connection.request().header("User-Agent", userAgent);
                String referrer = activity.getString(R.string.play_store_referrer);
                Validate.notNull(referrer, "Referrer must not be null");
                connection.request().header("Referer", referrer);
                // get() performs the request and parses the response; select returns Jsoup's
                // Elements, an ArrayList of the matches.
                ArrayList elements = connection.get().select(activity.getString(R.string.play_store_select));
                if (elements.isEmpty()) {
                    return Unit.INSTANCE;
                }
                // When several elements match, the last one supplies the version text: with three
                // matches, index 2 is read.
                String newVersion = ((Element) elements.get(elements.size() - 1)).text();
                Log.d("LandingPageActivity", "Playstore Version: " + newVersion);

                String currentVersion;
                try {
                    currentVersion = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
                } catch (PackageManager.NameNotFoundException exception) {
                    exception.printStackTrace();
                    currentVersion = "kotlin.Unit";
                }

                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentVersion, "currentVersion");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(newVersion, "newVersion");
                // A page version that is equal or older posts nothing.
                if (UpdateCheckKt.isNewerVersion(currentVersion, newVersion)) {
                    LiveEventRegistry.instance.post(11, Boolean.TRUE);
                }
            }
        } catch (IOException exception) {
            // Network failures, timeouts and HTTP error statuses arrive as IOException; they are
            // printed, and the check ends with Unit and no event.
            exception.printStackTrace();
        }

        return Unit.INSTANCE;
    }

    public PlayStoreVersionCheck(Activity activity, Continuation completion) {
        super(1, completion);
        this.activity = activity;
    }
}
