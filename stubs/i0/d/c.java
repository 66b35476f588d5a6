// Adapter for org.slf4j.LoggerFactory under its R8 name i0.d.c: e(Class) is getLogger(Class).
package i0.d;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public final class c {
    private c() {}

    public static b e(Class<?> cls) {
        org.slf4j.Logger logger = org.slf4j.LoggerFactory.getLogger(cls);
        // Unlike getLogger, this returns a proxy: the default methods of b run on the proxy, and
        // every other call goes to the slf4j logger.
        return (b) Proxy.newProxyInstance(b.class.getClassLoader(), new Class<?>[]{b.class},
                (proxy, method, args) -> method.isDefault()
                        ? InvocationHandler.invokeDefault(proxy, method, args)
                        : method.invoke(logger, args));
    }
}
