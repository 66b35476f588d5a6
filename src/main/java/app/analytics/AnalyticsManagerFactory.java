/*
 * A zero-argument function that builds a new AnalyticsManager on each invoke; its single shared
 * instance feeds the lazy instance property.
 */
package app.analytics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsManagerFactory extends Lambda implements Function0 {

    public static final AnalyticsManagerFactory instance = new AnalyticsManagerFactory();

    @Override
    public Object invoke() {
        return new AnalyticsManager();
    }

    public AnalyticsManagerFactory() {
        super(0);
    }
}
