package unnamed;

import android.view.View;

import com.elsavo.sdk.common.models.content.response.ContentInfo;

import app.home.adapters.HighlightsItemAdapter;

/**
 * Share (0), like (1) and message (2) buttons of a highlight row: each reports the row's content to
 * the adapter's listener, named by its button.
 */
public final class HighlightClickListener implements View.OnClickListener {
    public final int id;
    public final int position;
    public final HighlightsItemAdapter adapter;
    public final ContentInfo item;

    public HighlightClickListener(int id, int position, HighlightsItemAdapter adapter, ContentInfo item) {
        this.id = id;
        this.position = position;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        String[] sources = {"Share", "Like", "Message"};
        adapter.getListener().onContentShared(position, item, sources[id]);
    }
}
