/*
 * No-argument callback that clears the checkingIn flag on the fragment owned by the given
 * AffiliatedPersonsObserver and returns Unit; SetFlagLambda sets the same flag.
 */
package app.scan;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearFlagLambda extends Lambda<Object> implements Function0<Object> {
    public final AffiliatedPersonsObserver person;

    public ClearFlagLambda(final AffiliatedPersonsObserver scanOwner) {
        super(0);
        person = scanOwner;
    }

    @Override
    public final Object invoke() {
        person.fragment.checkingIn = false;
        return Unit.INSTANCE;
    }
}
