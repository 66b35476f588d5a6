package app.home.adapters;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.TextView;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.models.experience.response.Handbook;

import app.common.AppContextHolder;
import app.common.BaseListAdapter;
import app.ui.binding.IconLabelBaseBinding;
import ui.callbacks.HandbookPageListener;
import y.q.b.h_2;

import java.util.UUID;
import java.util.concurrent.ConcurrentMap;

/**
 * Binds a handbook page to an icon-and-label button. Clicks hand the page to the listener
 * unchanged.
 */
public final class BuildingButtonItem extends BaseListAdapter
{
    public Context context;
    public String iconUrl;
    public final HandbookPageListener listener;

    @Override
    public void onBindItem(final Object listItem, Object dataBinding, int position) {
        Handbook.Page page = (Handbook.Page) listItem;
        IconLabelBaseBinding iconLabelBaseBinding = (IconLabelBaseBinding) dataBinding;
        if (page == null) {
            h_2.k("listItem");
            throw null;
        }
        if (iconLabelBaseBinding == null) {
            h_2.k("dataBinding");
            throw null;
        }

        // This writes into the page object itself. Icon is copied into icon_url and name into
        // title, so later reads of getIcon_url and getTitle see these values.
        if (page.getIcon() != null) {
            String icon = page.getIcon();
            if (icon == null) {
                h_2.j();
                throw null;
            }
            page.setIcon_url(icon);
        }
        if (page.getName() != null) {
            String name = page.getName();
            if (name == null) {
                h_2.j();
                throw null;
            }
            page.setTitle(name);
        }
        // iconUrl is a field shared by every bind. It is reset to "" for a missing or empty path
        // so that a previous item's path is not reused.
        if (page.getIcon_url() == null || page.getIcon_url().length() == 0) {
            iconUrl = "";
        }
        else {
            String icon_url = page.getIcon_url();
            if (icon_url == null) {
                h_2.j();
                throw null;
            }
            iconUrl = icon_url;
        }
        h.e.a.f requestManager = h.e.a.b.e(context);
        StringBuilder builder = new StringBuilder();
        String baseUrl = AppContextHolder.baseUrl;
        // A null base URL ends the bind with a NullPointerException, because throw null throws
        // one.
        if (baseUrl == null) {
            h_2.j();
            throw null;
        }
        h.e.a.e requestBuilder = requestManager.n(builder.append(y.v.i.u(baseUrl, "/api/")).append(iconUrl).toString());
        requestBuilder.E();
        ((h.e.a.e) ((h.e.a.e) requestBuilder.b()).l(100, 100)).C(iconLabelBaseBinding.iconImage);
        TextView textView = iconLabelBaseBinding.labelText;
        h_2.b(textView, "dataBinding.tvCustomBtn");
        textView.setText(page.getTitle());
        String title = page.getTitle();
        Context context = this.context;
        // Only the page whose title equals the localized building-directory string gets the
        // bundled drawable. That drawable is loaded into the same image view after the URL
        // request.
        if (h_2.a((Object) title, (Object) context.getString(R.string.title_building_directory))) {
            h.e.a.f directoryRequestManager = h.e.a.b.e(context);
            Integer drawableId = R.drawable.detail_directory;
            h.e.a.e directoryRequest = directoryRequestManager.l();
            directoryRequest.J0 = drawableId;
            directoryRequest.N0 = true;
            Context requestContext = directoryRequest.E0;
            // Static read left over from the inlined signature lookup
            int signatureConstant = h.e.a.o.a.b;
            ConcurrentMap<String, h.e.a.j.b> concurrentMap = h.e.a.o.b.a;
            String packageName = requestContext.getPackageName();
            h.e.a.j.b versionKey = h.e.a.o.b.a.get(packageName);
            // The version key is cached per package name. putIfAbsent keeps whichever key was
            // stored first, so concurrent binds end up sharing one key.
            if (versionKey == null) {
                PackageInfo packageInfo = null;
                try {
                    packageInfo = requestContext.getPackageManager().getPackageInfo(requestContext.getPackageName(), 0);
                }
                catch (PackageManager.NameNotFoundException e) {
                    Log.e("AppVersionSignature", h.c.a.a.a.K("Cannot resolve info for").append(requestContext.getPackageName()).toString(), e);
                }
                // When package info cannot be read, a random UUID becomes the version. It is
                // cached like any other key, so it stays fixed for the life of the map.
                String version = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                versionKey = new h.e.a.o.d(version);
                h.e.a.j.b existingKey = h.e.a.o.b.a.putIfAbsent(packageName, versionKey);
                if (existingKey != null) {
                    versionKey = existingKey;
                }
            }
            // Masking uiMode with 48 (UI_MODE_NIGHT_MASK) keeps only the night-mode bits, so
            // switching between light and dark gives a different key.
            int nightMode = requestContext.getResources().getConfiguration().uiMode & 48;
            directoryRequest.a((h.e.a.n.d) new h.e.a.n.d().r(new h.e.a.o.a(nightMode, versionKey))).C(iconLabelBaseBinding.iconImage);
        }
    }

    @Override
    public void onItemClick(Object listItem, int position) {
        Handbook.Page page = (Handbook.Page) listItem;
        if (page == null) {
            h_2.k("listItem");
            throw null;
        }
        listener.onPageChosen(page);
    }

    public BuildingButtonItem(Context context, HandbookPageListener handbookPageListener) {
        this.context = context;
        iconUrl = "";
        listener = handbookPageListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_custom_building_buttons;
    }
}
