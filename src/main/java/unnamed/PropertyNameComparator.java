/*
 * Orders AsglAppProperties by property name using compareValues, which ranks a null name before
 * any non-null one. Ids 0 and 1 compare the same way, and any other id throws.
 */
package unnamed;

import kotlin.comparisons.ComparisonsKt;
import com.elsavo.sdk.common.models.onboarding.AsglAppProperties;

import java.util.Comparator;

public final class PropertyNameComparator<T> implements Comparator<T> {
    // Index of the action this instance performs.
    public final int id;

    public PropertyNameComparator(final int id) {
        this.id = id;
    }

    @Override
    public final int compare(final T t, final T t2) {
        switch (this.id) {
            default:
                throw null;
            case 1:
                return ComparisonsKt.compareValues(((AsglAppProperties)t).getPropertyName(), ((AsglAppProperties)t2).getPropertyName());
            case 0:
                return ComparisonsKt.compareValues(((AsglAppProperties)t).getPropertyName(), ((AsglAppProperties)t2).getPropertyName());
        }
    }
}
