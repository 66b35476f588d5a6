package app.analytics2;

/**
 * Where the mobile-keys manager sends its statistics; AnalyticsTracker is the one.
 */
public interface EventSink {
}
