package unnamed;

import android.view.View;

import com.angussystems.ola.R;
import com.elsavo.experience.ui.detail.PostDetailActivity;
import com.google.android.material.button.MaterialButton;

/**
 * The event answer buttons of a post (going 0, not going 1, maybe 2): the chosen one is shown
 * selected, the other two plain.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final int id;
    public final PostDetailActivity activity;

    public OptionClickListener(int id, PostDetailActivity activity) {
        this.id = id;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MaterialButton[] buttons = {activity.binding.goingButton, activity.binding.notGoingButton, activity.binding.maybeButton};
        for (int i = 0; i < buttons.length; i++) {
            if (i == id) {
                PostDetailActivity.styleButton(activity, buttons[i], R.color.primary_color, R.style.font_style_title1);
            } else {
                PostDetailActivity.styleButton(activity, buttons[i], R.color.main_white_bg_color, R.style.font_style_body);
            }
        }
    }
}
