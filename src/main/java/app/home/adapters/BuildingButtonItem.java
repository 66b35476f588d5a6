/*
 * Binds a handbook page to an icon-and-label row and passes taps to a page listener. onBindItem
 * copies the page's icon into icon_url and its name into title. It then builds the image address
 * from the app's base URL and the icon path, and Glide loads that image, cropped to 100 by 100,
 * into the row's image view. A page whose title equals the building directory string shows a
 * bundled drawable instead. The iconUrl field is shared by every row of this adapter and is
 * rewritten on each bind.
 */
package app.home.adapters;

import android.content.Context;
import android.widget.TextView;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.models.experience.response.Handbook;

import app.common.AppContextHolder;
import com.bumptech.glide.Glide;
import app.common.BaseListAdapter;
import app.ui.binding.IconLabelBaseBinding;
import ui.callbacks.HandbookPageListener;
import kotlin.jvm.internal.Intrinsics;


public final class BuildingButtonItem extends BaseListAdapter
{
    /**
     * Used both for Glide requests and for resolving the directory title string; only the
     * constructor sets it in the shown code.
     */
    public Context context;
    /**
     * Holds the icon path from the most recent bind; it starts as "" and becomes "" again for a
     * page with no icon_url.
     */
    public String iconUrl;
    public final HandbookPageListener listener;

    @Override
    public void onBindItem(final Object listItem, Object dataBinding, int position) {
        // A null page or a null binding stops the bind before any view changes.
        Handbook.Page page = (Handbook.Page) listItem;
        IconLabelBaseBinding iconLabelBaseBinding = (IconLabelBaseBinding) dataBinding;
        if (page == null) {
            Intrinsics.checkNotNullParameter(page, "listItem");
            throw null;
        }
        if (iconLabelBaseBinding == null) {
            Intrinsics.checkNotNullParameter(iconLabelBaseBinding, "dataBinding");
            throw null;
        }

        // Copying icon and name onto the page changes the list item itself, so the rest of the
        // bind reads icon_url and title. Example: an icon "a.png" is written into icon_url, and
        // the image URL then ends in "a.png".
        if (page.getIcon() != null) {
            String icon = page.getIcon();
            if (icon == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            page.setIcon_url(icon);
        }
        if (page.getName() != null) {
            String name = page.getName();
            if (name == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            page.setTitle(name);
        }
        // With an empty path the request goes to the base address alone, with nothing appended.
        if (page.getIcon_url() == null || page.getIcon_url().length() == 0) {
            iconUrl = "";
        }
        else {
            String icon_url = page.getIcon_url();
            if (icon_url == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            iconUrl = icon_url;
        }
        StringBuilder builder = new StringBuilder();
        String baseUrl = AppContextHolder.baseUrl;
        if (baseUrl == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // override makes Glide decode the image at 100 by 100 pixels.
        Glide.with(context).load(builder.append(y.v.i.u(baseUrl, "/api/")).append(iconUrl).toString())
                .centerCrop().override(100, 100).into(iconLabelBaseBinding.iconImage);
        TextView textView = iconLabelBaseBinding.labelText;
        Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.tvCustomBtn");
        textView.setText(page.getTitle());
        String title = page.getTitle();
        Context context = this.context;
        // Both loads target the same image view, so for the directory button the later drawable
        // request replaces the network one.
        if (Intrinsics.areEqual((Object) title, (Object) context.getString(R.string.title_building_directory))) {
            // load(Integer) keys the drawable by AndroidResourceSignature (night mode and app
            // version), so a theme switch or update loads it again.
            Glide.with(context).load(R.drawable.detail_directory).into(iconLabelBaseBinding.iconImage);
        }
    }

    @Override
    public void onItemClick(Object listItem, int position) {
        Handbook.Page page = (Handbook.Page) listItem;
        if (page == null) {
            Intrinsics.checkNotNullParameter(page, "listItem");
            throw null;
        }
        // The tapped page goes to the listener as it is, including the icon_url and title written
        // during binding.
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
