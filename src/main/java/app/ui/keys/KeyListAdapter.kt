/*
 * Binds mobile keys into rows of the hid_keys_list layout, reading each row's text from the key
 * list of the application's mobile keys API.
 */
package app.ui.keys

import android.content.Context
import android.util.Log
import com.angussystems.ola.R
import com.hid.origo.OrigoKeysApiFactory
import com.hid.origo.api.OrigoMobileKey
import com.hid.origo.api.OrigoMobileKeysException
import app.ui.binding.CardInfoBinding
import app.common.BaseListAdapter

internal class KeyListAdapter(private val context: Context) : BaseListAdapter<Any, Any>() {
    override fun getLayoutId(): Int {
        return R.layout.hid_keys_list
    }

    override fun onItemClick(listItem: Any, position: Int) {
        listItem as OrigoMobileKey
    }

    override fun onBindItem(listItem: Any, dataBinding: Any, position: Int) {
        listItem as OrigoMobileKey
        // The application context must implement OrigoKeysApiFactory, or this cast throws.
        val mobileKeysProvider = context.applicationContext as OrigoKeysApiFactory
        val mobileKeys = mobileKeysProvider.mobileKeys
        // The row text is read from listMobileKeys() at this position, not from listItem, so the
        // adapter items must stay in the same order as that list.
        try {
            (dataBinding as CardInfoBinding).cardId.text = mobileKeys.listMobileKeys()[position].a()
            (dataBinding as CardInfoBinding).cardCode.text = mobileKeys.listMobileKeys()[position].c.label
        } catch (e: OrigoMobileKeysException) {
            // On a keys exception the row keeps whatever text it had before.
            Log.e("Exception", e.toString())
        }
    }
}
