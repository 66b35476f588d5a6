/*
 * One-argument callback that marks the owning fragment as checking in and returns Unit;
 * ClearFlagLambda undoes it.
 */
package app.scan;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SetFlagLambda extends Lambda<Object> implements Function1<Object, Object> {

    public final AffiliatedPersonsObserver person;

    public SetFlagLambda(AffiliatedPersonsObserver scanOwner) {
        super(1);
        this.person = scanOwner;
    }

    @Override
    public Object invoke(Object o) {
        // The argument must be a non-null List: null fails Kotlin's parameter check and any other
        // type fails the cast, although the list's contents are never read.
        List it = (List) o;
        if (it == null) {
            Intrinsics.checkParameterIsNotNull(it, "it");
            throw null;
        }
        person.fragment.checkingIn = true;
        return Unit.INSTANCE;
    }
}
