/*
 * Reacts to the affiliated-person array, the second step after PersonLoadObserver has delivered a
 * Person, and takes its fragment and its status and entry-code lists from that PersonLoadObserver.
 * For every assessment status whose result form key equals the name of ASSESSMENT_TYPE.pass, each
 * entry code is paired with a person and handed to HomeBannerFragment.addEntryCode. The pairing
 * uses the loaded person when that person's id matches the status; otherwise it uses every
 * affiliated person. Once all statuses are processed, the fragment's personPassIds list is written
 * to a preference.
 */
package app.help.webview;

import androidx.lifecycle.Observer;

import app.auth.base.AuthViewModel;
import app.prefs.live.PreferenceLiveData;
import com.elsavo.experience.utils.enums.ASSESSMENT_TYPE;
import com.elsavo.sdk.common.models.experience.response.qrcode.PersonEntryCode;
import com.elsavo.sdk.common.models.onescreen.response.AffiliatedPerson;
import com.elsavo.sdk.common.models.onescreen.response.AssessmentStatus;
import com.elsavo.sdk.common.models.onescreen.response.Person;
import com.elsavo.sdk.common.models.onescreen.response.PersonQRCodeInfo;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PassedPersonObserver<T> implements Observer<AffiliatedPerson[]> {
    public final PersonLoadObserver personObserver;
    public final Person person;

    public PassedPersonObserver(PersonLoadObserver personLoadObserver, Person person) {
        this.personObserver = personLoadObserver;
        this.person = person;
    }

    @Override
    public void onChanged(AffiliatedPerson[] arr) {
        // Statuses with any other result form key are skipped, so only passing assessments produce
        // entry codes.
        for (AssessmentStatus assessmentStatus : (List<AssessmentStatus>) this.personObserver.statuses) {
            if (Intrinsics.areEqual(assessmentStatus.getResultFormKey(), ASSESSMENT_TYPE.pass.name())) {
                for (PersonEntryCode personEntryCode : (List<PersonEntryCode>) this.personObserver.entryCodes) {
                    Person person = this.person;
                    // A null person gives a null id, which areEqual matches only against a status
                    // whose person id is also null.
                    if (Intrinsics.areEqual(person != null ? person.getId() : null, assessmentStatus.getPersonId())) {
                        HomeBannerFragment.addEntryCode(this.personObserver.fragment, this.person, personEntryCode, assessmentStatus);
                    } else if (arr != null) {
                        for (AffiliatedPerson affiliatedPerson : arr) {
                            // A null array element passes a null person on to addEntryCode.
                            HomeBannerFragment.addEntryCode(this.personObserver.fragment, affiliatedPerson != null ? affiliatedPerson.getPerson() : null, personEntryCode, assessmentStatus);
                        }
                    }
                }
            }
        }
        AuthViewModel authViewModel = HomeBannerFragment.getAuthViewModel(this.personObserver.fragment);
        List<PersonQRCodeInfo> list2 = this.personObserver.fragment.personPassIds;
        // A null personPassIds throws here, so nothing is written to the preference.
        if (list2 == null) {
            Intrinsics.checkParameterIsNotNull(list2, "personPassId");
            throw null;
        }
        // Stores the fragment's pass-id list under the fixed key person_pass_id_pref_key_for_sp.
        new PreferenceLiveData("person_pass_id_pref_key_for_sp").writePreference(list2);
    }
}
