/*
 * Full-screen preview of one image whose location arrives in the clicked_image extra: it loads
 * that image with Glide into the binding's content view. Delete returns the same value as
 * deleted_image with RESULT_OK and finishes, while cancel just finishes, so the caller gets no OK
 * result.
 */
package com.elsavo.experience.ui.request.create;

import android.content.Intent;
import android.os.Bundle;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.base.AsglBaseActivity;

import d0.m.d;

import app.ui.binding.FullscreenBaseBinding;
import com.bumptech.glide.Glide;

public final class PreviewActivity extends AsglBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarStyle( true );

        FullscreenBaseBinding binding =
                (FullscreenBaseBinding) d.e( this, R.layout.image_preview );

        Intent intent = getIntent();
        String clickedImage = String.valueOf(intent != null ? intent.getStringExtra("clicked_image") : null);

        // Getting the request manager from this activity ties the Glide load to the activity's
        // lifecycle.
        Glide.get(this).getRequestManagerRetriever().get(this).asDrawable().load(clickedImage).into( binding.contentImage );

        binding.deleteButton.setOnClickListener(view -> {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("deleted_image", clickedImage);
            setResult( RESULT_OK, returnIntent);
            finish();
        });

        binding.cancelButton.setOnClickListener(view -> finish());
    }
}
