package com.elsavo.experience.ui.request.create;

import android.content.Intent;
import android.os.Bundle;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.base.AsglBaseActivity;

import d0.m.d;

import app.ui.binding.FullscreenBaseBinding;
import h.e.a.e;

public final class PreviewActivity extends AsglBaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarStyle( true );

        FullscreenBaseBinding binding =
                (FullscreenBaseBinding) d.e( this, R.layout.image_preview );

        Intent intent = getIntent();
        // String.valueOf turns a missing intent or extra into the text "null", which is then
        // loaded and returned as the deleted image.
        String clickedImage = String.valueOf(intent != null ? intent.getStringExtra("clicked_image") : null);

        e request = h.e.a.b.b(this).l0.c(this).l();
        request.J0 = clickedImage;
        request.N0 = true;
        ((e) request.b()).C( binding.contentImage );

        // Delete returns the same path under "deleted_image" with RESULT_OK. Cancel sets no
        // result, so the caller sees RESULT_CANCELED.
        binding.deleteButton.setOnClickListener(view -> {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("deleted_image", clickedImage);
            setResult( RESULT_OK, returnIntent);
            finish();
        });

        binding.cancelButton.setOnClickListener(view -> finish());
    }
}
