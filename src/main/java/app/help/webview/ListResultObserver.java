/*
 * For each non-null list, stores its size in bannerCount, resets bannerIndex to 0 and passes
 * non-empty lists to HomeBannerFragment.showBanners.
 */
package app.help.webview;

import androidx.lifecycle.Observer;

import java.util.List;

public final class ListResultObserver<T> implements Observer {
    public final HomeBannerFragment fragment;

    public ListResultObserver(HomeBannerFragment homeBannerFragment) {
        this.fragment = homeBannerFragment;
    }

    @Override
    public void onChanged(Object value) {
        List list = (List) value;
        if (list != null) {
            HomeBannerFragment homeBannerFragment = this.fragment;
            homeBannerFragment.bannerCount = list.size();
            homeBannerFragment.bannerIndex = 0;
            // An empty list still sets bannerCount and bannerIndex to 0 but skips showBanners; a
            // null list changes nothing.
            if (!list.isEmpty()) {
                HomeBannerFragment.showBanners(homeBannerFragment, list);
            }
        }
    }
}
