/*
 * Single-method callback that receives one AuthorizedEntry item.
 */
package app.directory.callback;

import com.elsavo.sdk.common.models.onescreen.response.AuthorizedEntry;

public interface AuthorizedEntryListener {
    void accept(AuthorizedEntry item);
}
