package app.ui.keys

import android.content.Context
import android.util.Log
import com.angussystems.ola.R
import com.hid.origo.OrigoKeysApiFactory
import com.hid.origo.api.OrigoMobileKey
import com.hid.origo.api.OrigoMobileKeysException
import app.ui.binding.CardInfoBinding
import app.ui.base.BaseListAdapter

internal class KeyListAdapter(private val context: Context) : BaseListAdapter() {
    override fun getLayoutRes(): Int {
        return R.layout.hid_keys_list
    }

    override fun checkItem(listItem: Any, position: Int) {
        listItem as OrigoMobileKey
    }

    override fun bindItem(listItem: Any, dataBinding: Any, position: Int) {
        listItem as OrigoMobileKey
        val mobileKeysProvider = context.applicationContext as OrigoKeysApiFactory
        val mobileKeys = mobileKeysProvider.mobileKeys
        try {
            (dataBinding as CardInfoBinding).cardId.text = mobileKeys.listMobileKeys()[position].a()
            (dataBinding as CardInfoBinding).cardCode.text = mobileKeys.listMobileKeys()[position].c.label
        } catch (e: OrigoMobileKeysException) {
            Log.e("Exception", e.toString())
        }
    }
}
