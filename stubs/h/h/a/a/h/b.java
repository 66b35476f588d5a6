// Stand-in for Google's datatransport runtime (served by no Maven Central artifact) under its R8 name
// h.h.a.a.h.b: the retries Function, one attempt from an input to a result.
package h.h.a.a.h;

public interface b<TInput, TResult, TException extends Throwable> {
    TResult a(TInput input) throws TException;
}
