/*
 * Lists affiliated people with a health assessment icon for each, so one can be picked. Each row
 * looks up the person's result key by person id in the assessment status list. That key, compared
 * with ASSESSMENT_TYPE names, decides the icon, the text color and, in SCAN navigation, a disabled
 * look. A tap passes the person's id and the same result key to the StringPairCallback. The status
 * list and the navigation type are fixed when the adapter is constructed.
 */
package app.home.adapters;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.angussystems.ola.R;
import com.elsavo.experience.utils.enums.ASSESSMENT_TYPE;
import com.elsavo.experience.utils.enums.NAVIGATION;
import com.elsavo.sdk.common.models.minors.response.RelationshipTypes;
import com.elsavo.sdk.common.models.onescreen.response.AffiliatedPerson;
import com.elsavo.sdk.common.models.onescreen.response.AssessmentStatus;
import com.elsavo.sdk.common.models.onescreen.response.Person;

import app.common.BaseListAdapter;
import app.environment.EnvironmentDialogs;
import app.ui.binding.HealthAssessmentItemBinding;
import ui.callbacks.StringPairCallback;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class SelectMinorItem extends BaseListAdapter
{
    public final Context context;
    /**
     * Searched from start to end on every bind and every tap.
     */
    public final List<AssessmentStatus> assessmentStatuses;
    public final List<RelationshipTypes> relationshipTypes;
    public final StringPairCallback listener;
    /**
     * Compared with NAVIGATION.SCAN's name; any other value gets the non-disabled icons for
     * questions and fail.
     */
    public final String navigationType;

    public SelectMinorItem(Context context, StringPairCallback listener, List<AssessmentStatus> assessmentStatuses, List<RelationshipTypes> relationshipTypes, String navigationType) {
        super();
        // listener, status list and navigation type must be non-null; context and
        // relationshipTypes are not checked.
        if (listener == null) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            throw null;
        }
        if (assessmentStatuses == null) {
            Intrinsics.checkNotNullParameter(assessmentStatuses, "assessmentStatusList");
            throw null;
        }
        if (navigationType == null) {
            Intrinsics.checkNotNullParameter(navigationType, "navigationType");
            throw null;
        }
        this.context = context;
        this.listener = listener;
        this.assessmentStatuses = assessmentStatuses;
        this.relationshipTypes = relationshipTypes;
        this.navigationType = navigationType;
    }

    @Override
    public void onBindItem(Object listItem, Object dataBinding, int position) {
        AffiliatedPerson affiliatedPerson = (AffiliatedPerson) listItem;
        HealthAssessmentItemBinding healthAssessmentItemBinding = (HealthAssessmentItemBinding) dataBinding;
        if (affiliatedPerson == null) {
            Intrinsics.checkNotNullParameter(affiliatedPerson, "listItem");
            throw null;
        }
        if (healthAssessmentItemBinding == null) {
            Intrinsics.checkNotNullParameter(healthAssessmentItemBinding, "dataBinding");
            throw null;
        }
        // A missing Person leaves the name empty, but the id lookup below then fails the bind. So
        // a row needs a Person with both a non-null name and a non-null id.
        Person person = affiliatedPerson.getPerson();
        String fullName = "";
        if (person != null) {
            fullName = person.getFullName();
            if (fullName == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            affiliatedPerson.getPersonRelationshipTypeId();
        }
        TextView textView = healthAssessmentItemBinding.selectMinorText;
        Intrinsics.checkNotNullExpressionValue(textView, "dataBinding.tvSelectMinor");
        StringBuilder builder = new StringBuilder();
        textView.setText(builder.append(fullName).toString());
        Person assessedPerson = affiliatedPerson.getPerson();
        String id = assessedPerson == null ? null : assessedPerson.getId();
        if (id == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Example: with statuses (a, pass) and (b, fail), binding person b returns "fail", and
        // outside SCAN the row shows the decline icon.
        String assessmentResult = findAssessmentResult(id);
        // The result is compared with enum names. pass gives the normal icon and primary text
        // color. questions and fail look disabled in SCAN navigation and otherwise only change the
        // icon. Any other result, including "", gets the row's first icon and text color back, so a
        // recycled row does not keep the previous person's state.
        if (Intrinsics.areEqual((Object) assessmentResult, (Object) ASSESSMENT_TYPE.pass.name())) {
            ImageView imageView = healthAssessmentItemBinding.healthIcon;
            Intrinsics.checkNotNullExpressionValue(imageView, "dataBinding.ivHealthAssessment");
            setAssessmentIcon(R.drawable.ic_health_assessment, imageView);
            healthAssessmentItemBinding.selectMinorText.setTextColor(context.getColor(R.color.primary_font_color));
        } else if (Intrinsics.areEqual((Object) assessmentResult, (Object) ASSESSMENT_TYPE.questions.name())) {
            if (Intrinsics.areEqual((Object) navigationType, (Object) NAVIGATION.SCAN.name())) {
                ImageView imageView = healthAssessmentItemBinding.healthIcon;
                Intrinsics.checkNotNullExpressionValue(imageView, "dataBinding.ivHealthAssessment");
                setAssessmentIcon(R.drawable.ic_health_assessment_disabled, imageView);
                healthAssessmentItemBinding.selectMinorText.setTextColor(context.getColor(R.color.disabled_color));
                // Only the SCAN branches change the row background.
                healthAssessmentItemBinding.rootLayout.setBackgroundColor(context.getColor(R.color.transparent));
            } else {
                ImageView imageView = healthAssessmentItemBinding.healthIcon;
                Intrinsics.checkNotNullExpressionValue(imageView, "dataBinding.ivHealthAssessment");
                setAssessmentIcon(R.drawable.ic_health_assessment_fail, imageView);
            }
        } else if (Intrinsics.areEqual((Object) assessmentResult, (Object) ASSESSMENT_TYPE.fail.name())) {
            if (Intrinsics.areEqual((Object) navigationType, (Object) NAVIGATION.SCAN.name())) {
                ImageView imageView = healthAssessmentItemBinding.healthIcon;
                Intrinsics.checkNotNullExpressionValue(imageView, "dataBinding.ivHealthAssessment");
                setAssessmentIcon(R.drawable.ic_circle_cancelled_small, imageView);
                healthAssessmentItemBinding.selectMinorText.setTextColor(context.getColor(R.color.disabled_color));
                healthAssessmentItemBinding.rootLayout.setBackgroundColor(context.getColor(R.color.transparent));
            } else {
                ImageView imageView = healthAssessmentItemBinding.healthIcon;
                Intrinsics.checkNotNullExpressionValue(imageView, "dataBinding.ivHealthAssessment");
                setAssessmentIcon(R.drawable.ic_decline, imageView);
            }
        } else {
            // This fallback icon is the info drawable.
            setAssessmentIcon(R.drawable.ic_info, healthAssessmentItemBinding.healthIcon);
            healthAssessmentItemBinding.selectMinorText.setTextColor(context.getColor(R.color.primary_font_color));
        }
    }

    @Override
    public void onItemClick(Object listItem, int position) {
        AffiliatedPerson affiliatedPerson = (AffiliatedPerson) listItem;
        if (affiliatedPerson == null) {
            Intrinsics.checkNotNullParameter(affiliatedPerson, "listItem");
            throw null;
        }
        // The id is read twice from the same Person, and both reads must be non-null or the tap
        // fails before the listener runs.
        StringPairCallback stringPairCallback = listener;
        Person person = affiliatedPerson.getPerson();
        String id = person == null ? null : person.getId();
        if (id == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        Person resultPerson = affiliatedPerson.getPerson();
        String resultId = resultPerson == null ? null : resultPerson.getId();
        if (resultId == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // Example: tapping person b above sends (b, fail), and a person with no status entry sends
        // their id with "".
        stringPairCallback.onPairChosen(id, findAssessmentResult(resultId));
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_select_minor_items;
    }

    // Result form key of the last status matching the person, or "" if none
    public final String findAssessmentResult(String personId) {
        // Example: entries (b, pass) then (b, fail) return "fail". A matching entry with a null
        // key fails the lookup as soon as it is reached.
        Iterator<AssessmentStatus> it = assessmentStatuses.iterator();
        String resultFormKey = "";
        while (it.hasNext()) {
            AssessmentStatus assessmentStatus = it.next();
            if (Intrinsics.areEqual((Object) personId, (Object) assessmentStatus.getPersonId())) {
                resultFormKey = assessmentStatus.getResultFormKey();
                if (resultFormKey == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
            }
        }
        return resultFormKey;
    }

    /**
     * Loads the drawable into the given view through the shared EnvironmentTools loader, passing
     * null for the other two arguments.
     */
    public final void setAssessmentIcon(int iconId, ImageView icon) {
        EnvironmentDialogs.EnvironmentTools environmentTools = EnvironmentDialogs.INSTANCE.getInstance();
        Context context = this.context;
        environmentTools.loadImage(context, context.getDrawable(iconId), null, icon, null);
    }
}
