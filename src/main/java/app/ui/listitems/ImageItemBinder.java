/*
 * Binds each image uri string into the image_display layout. Glide loads the uri into the row's
 * image view, and clicking that view reports the uri to the ImageSelectionListener through an
 * ImageClickListener.
 */
package app.ui.listitems;

import android.content.Context;

import com.angussystems.ola.R;

import app.common.BaseListAdapter;
import app.ui.binding.ImageBaseBinding;
import com.bumptech.glide.Glide;

import kotlin.jvm.internal.Intrinsics;

/**
 * A binder for binding an image to the listItem.
 */
public final class ImageItemBinder extends BaseListAdapter<String, ImageBaseBinding> {

  public final Context context;
  public final ImageSelectionListener listener;

  @Override
  public void onBindItem(String listItem, ImageBaseBinding dataBinding, int position) {
    if (listItem == null) {
      Intrinsics.checkNotNullParameter(listItem, "listItem");
      throw null;
    }
    if (dataBinding == null) {
      Intrinsics.checkNotNullParameter(dataBinding, "dataBinding");
      throw null;
    }
    // Glide loads asynchronously, tied to the given context's lifecycle, so the image appears once
    // loading finishes.
    Glide.with(context).asDrawable().load(listItem).into(dataBinding.imageView);
    dataBinding.imageView.setOnClickListener(new ImageClickListener(this, listItem));
  }

  public ImageItemBinder(Context context, ImageSelectionListener listener) {
    this.context = context;
    this.listener = listener;
  }

  @Override
  public int getLayoutId() {
    return R.layout.image_display;
  }

  @Override
  public void onItemClick(String listItem, int position) {
    if (listItem == null) {
      Intrinsics.checkNotNullParameter(listItem, "listItem");
      throw null;
    }
  }

  /**
   * Notified with the image uri when an image in the list is clicked.
   */
  public interface ImageSelectionListener {

    void onImageSelected(String imageUri);
  }

}
