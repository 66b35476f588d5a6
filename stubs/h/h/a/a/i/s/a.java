// Stand-in for Google's datatransport runtime (served by no Maven Central artifact) under its R8 name
// h.h.a.a.i.s.a: the retries RetryStrategy, named only as a parameter type by the app's copy of the
// retry loop.
package h.h.a.a.i.s;

public interface a<TInput, TResult> {
}
