/*
 * Keeps the tenant screen's message text in step with a LiveData count, formatted into the
 * message_awaiting_new_approval string.
 */
package app.help.webview;

import android.widget.TextView;

import com.angussystems.ola.R;
import androidx.lifecycle.Observer;

public final class NewMessageObserver<T> implements Observer {
    public final TenantAuthFragment fragment;

    public NewMessageObserver(TenantAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object obj) {
        Integer count = (Integer) obj;
        TextView textView = TenantAuthFragment.getBinding(this.fragment).messageText;
        // A null count shows as the word null, through String.valueOf.
        textView.setText(this.fragment.getString(R.string.message_awaiting_new_approval, String.valueOf(count)));
    }
}
