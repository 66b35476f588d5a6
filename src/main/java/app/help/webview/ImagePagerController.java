/*
 * Drives an image carousel. setupGestures puts a CarouselAdapter over the content's images into
 * the ViewPager and routes the pager's touches through a gesture detector. A horizontal fling
 * longer than 120 pixels moves currentIndex one step forward or back and reports the new image's
 * id, URL and the content's post id to the listener. A confirmed single tap reports the position
 * given at construction. currentIndex is kept only here: the pager's own current item is never
 * read or set, so the two can differ.
 */
package app.help.webview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

import app.home.adapters.CarouselAdapter;
import kotlin.jvm.internal.Intrinsics;

import com.elsavo.sdk.common.models.content.response.ContentInfo;

import java.util.List;

public final class ImagePagerController {
    public final ImageActionListener listener;
    public final Context context;
    public final ContentInfo contentInfo;
    public final int position;
    public final ViewPager viewPager;
    /**
     * Starts at 0 and stays between 0 and images.size() - 1, because forward steps stop at the
     * last index and back steps stop at 0. setupGestures does not reset it.
     */
    public int currentIndex;

    /**
     * Receives the controller's events; from this class onImageSelected gets the ids as strings
     * and "" as its last argument.
     */
    public interface ImageActionListener {
        void onImageSelected(String imageId, String imageUrl, String extra, String extra2);

        void onImageTapped(int position);
    }

    /**
     * Each object argument is checked, and a null one throws before any field is set; position is
     * stored as given.
     */
    public ImagePagerController(Context context, ViewPager viewPager, ContentInfo data, int position, ImageActionListener listener) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else if (viewPager == null) {
            Intrinsics.checkNotNullParameter(viewPager, "viewPager");
            throw null;
        } else if (data == null) {
            Intrinsics.checkNotNullParameter(data, "data");
            throw null;
        } else if (listener == null) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            throw null;
        } else {
            this.context = context;
            this.viewPager = viewPager;
            this.contentInfo = data;
            this.position = position;
            this.listener = listener;
        }
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public final void setupGestures() {
        // images is stored in imagesRef.e0 only when non-null. With no images, no adapter is set
        // and both fling branches find null and change nothing.
        y.q.b.v imagesRef = new y.q.b.v<>();
        imagesRef.e0 = null;
        List<ContentInfo.Image> images = this.contentInfo.getImages();
        if (images != null) {
            this.viewPager.setAdapter(new CarouselAdapter(this.context, images));
            imagesRef.e0 = images;
        }
        androidx.core.view.GestureDetectorCompat widgetGestures = new androidx.core.view.GestureDetectorCompat(this.context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent downEvent, MotionEvent moveEvent, float velocityX, float velocityY) {
                Integer imageCount = null;
                Float forwardDelta;
                if (downEvent != null) {
                    float startX = downEvent.getX();
                    Float endX;
                    if (moveEvent != null) {
                        endX = moveEvent.getX();
                    } else {
                        endX = null;
                    }
                    // A fling missing either event throws here rather than being ignored.
                    if (endX == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Positive when the finger moved left. Example: down at x 400 and up at x 250
                    // give 150, above 120, so it counts as a forward swipe.
                    forwardDelta = startX - endX;
                } else {
                    forwardDelta = null;
                }
                if (forwardDelta == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                float forwardDistance = forwardDelta;
                ImagePagerController controller = ImagePagerController.this;
                // Minimum horizontal distance that counts as a swipe.
                float threshold = 120;
                if (forwardDistance > threshold) {
                    List countedImages = (List) imagesRef.e0;
                    if (countedImages != null) {
                        imageCount = countedImages.size();
                    }
                    List currentImages = (List) imagesRef.e0;
                    // Example with 3 images: currentIndex 1 becomes 2 and image 2 is reported; at
                    // currentIndex 2 (size - 1) nothing happens.
                    if (imageCount != null && currentImages != null && controller.currentIndex != imageCount.intValue() - 1
                            && Intrinsics.compare(controller.currentIndex, imageCount) < 0) {
                        int nextIndex = ++controller.currentIndex;
                        controller.listener.onImageSelected(String.valueOf(((ContentInfo.Image) currentImages.get(nextIndex)).getImageId()),
                                ((ContentInfo.Image) currentImages.get(controller.currentIndex)).getUrl(), String.valueOf(controller.contentInfo.getPostId()), "");
                    }
                } else {
                    Float backwardDelta;
                    if (moveEvent != null) {
                        // downEvent is non-null here, since a null one threw above. This is the
                        // rightward distance, the forward delta negated.
                        backwardDelta = moveEvent.getX() - downEvent.getX();
                    } else {
                        backwardDelta = null;
                    }
                    if (backwardDelta == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    float backwardDistance = backwardDelta;
                    ImagePagerController backController = ImagePagerController.this;
                    if (backwardDistance > threshold) {
                        List currentImages = (List) imagesRef.e0;
                        if (currentImages != null) {
                            int previousIndex = backController.currentIndex;
                            // At index 0 a rightward fling does nothing, so the index never goes
                            // negative.
                            if (previousIndex > 0) {
                                previousIndex--;
                                backController.currentIndex = previousIndex;
                                backController.listener.onImageSelected(String.valueOf(((ContentInfo.Image) currentImages.get(previousIndex)).getImageId()),
                                        ((ContentInfo.Image) currentImages.get(backController.currentIndex)).getUrl(), String.valueOf(backController.contentInfo.getPostId()),
                                        "");
                            }
                        }
                    }
                }
                // Returning false reports the fling as not consumed by this listener.
                return false;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent event) {
                ImagePagerController controller = ImagePagerController.this;
                // Reports the fixed position from the constructor, not currentIndex.
                controller.listener.onImageTapped(controller.position);
                return super.onSingleTapConfirmed(event);
            }
        });
        // The touch listener returns the detector's result, so the pager still processes any event
        // the detector does not consume.
        this.viewPager.setOnTouchListener(new GestureTouchListener(widgetGestures));
    }
}
