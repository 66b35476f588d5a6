/*
 * List adapter for a property carousel. Each item is an AsglAppProperties whose image is loaded
 * into the card's image view, and the card's progress bar is handed to the same loader call. The
 * row layout comes from getLayoutId, and clicks on items do nothing.
 */
package app.ui.property;

import android.content.Context;

import com.angussystems.ola.R;
import com.elsavo.sdk.common.models.onboarding.AsglAppProperties;

import app.environment.EnvironmentDialogs;
import app.common.BaseListAdapter;
import app.ui.binding.CarouselCardBinding;

import java.util.Objects;

public final class PropertyCarouselItem extends BaseListAdapter {
    /**
     * Not final and may be null. onBindItem requires it to be non-null and throws at bind time
     * otherwise.
     */
    public Context context;

    @Override
    public int getLayoutId() {
        return R.layout.property_carousel_item;
    }

    @Override
    public void onItemClick(Object listItem, int position) {
    }

    @Override
    public void onBindItem(Object listItem, Object dataBinding, int position) {
        // Both casts assume the base adapter passes an AsglAppProperties item and a
        // CarouselCardBinding. Any other type throws ClassCastException.
        AsglAppProperties properties = (AsglAppProperties) listItem;
        CarouselCardBinding binding = (CarouselCardBinding) dataBinding;
        EnvironmentDialogs.INSTANCE.getInstance().loadImage(
                Objects.requireNonNull(context),
                properties.getPropertyImage(),
                binding.progressBar,
                binding.carouselImage,
                null
        );
    }

    public PropertyCarouselItem(Context context) {
        this.context = context;
    }
}
