/*
 * Callback invoked with the handbook page that the user chose.
 */
package ui.callbacks;

import com.elsavo.sdk.common.models.experience.response.Handbook;

public interface HandbookPageListener {
    void onPageChosen(Handbook.Page page);
}
