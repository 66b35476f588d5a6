/*
 * Observer that passes a list of person entry codes to HomeBannerFragment.showPersonCodes, along
 * with the codes list given at construction. A null or empty list is dropped, so the fragment is
 * never called without codes to show.
 */
package app.help.webview;

import androidx.lifecycle.Observer;

import java.util.List;

public final class PersonCodesObserver<T> implements Observer {
    public final HomeBannerFragment fragment;
    public final List codes;

    @Override
    public void onChanged(Object value) {
        List personEntryCodes = (List) value;
        boolean isEmpty = false;
        if (personEntryCodes != null && !personEntryCodes.isEmpty()) {
            isEmpty = false;
        } else {
            isEmpty = true;
        }

        if (!isEmpty) {
            HomeBannerFragment.showPersonCodes(this.fragment, this.codes, personEntryCodes);
        }

    }

    public PersonCodesObserver(HomeBannerFragment $outer, List $codes) {
        this.fragment = $outer;
        this.codes = $codes;
    }
}
