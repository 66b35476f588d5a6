/*
 * Callbacks for opening, closing, sharing and removing a content item, each given the item's list
 * position and its ContentInfo; sharing also receives a separate content id string.
 */
package ui.callbacks;

import com.elsavo.sdk.common.models.content.response.ContentInfo;

/**
 * callback(s) for various content actions.
 */
public interface ContentActionListener {

    void onContentOpened(final int position, final ContentInfo content);

    void onContentClosed(final int position, final ContentInfo content);

    void onContentShared(final int position, final ContentInfo content, final String contentId);

    void onContentRemoved(final int position, final ContentInfo content);
}
