/*
 * Writes one Image to a Parcel and reads it back, requiring an equal copy while three of its
 * nullable fields are null.
 */
package com.elsavo.sdk.common.models;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;
import com.elsavo.sdk.common.models.experience.response.Image;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Post images travel between screens as parcels: nullable ints keep their place. */
@RunWith(RobolectricTestRunner.class)
public class ParcelModelsTest {

    @Test
    public void imageSurvivesParcelWithMissingIds() {
        Image image = new Image("2026-01-01", 5, null, 7, null, "http://x/a.png", null);
        Parcel parcel = Parcel.obtain();
        image.writeToParcel(parcel, 0);
        // Rewinds to the start; without it, reading would begin after the written data.
        parcel.setDataPosition(0);
        assertEquals(image, Image.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
