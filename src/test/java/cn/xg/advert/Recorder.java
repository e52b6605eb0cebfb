/*
 * Makes a dynamic proxy for any listener interface and appends one entry per call to a shared
 * event list, keeping the last arguments of each method by name. Tests pass the proxy as a
 * listener, run the code under test, then take the list, which also clears it for the next step.
 */
package cn.xg.advert;

import com.torrino.sjmsdk.ad.SjmAdError;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A listener of any interface that keeps the calls it gets, as "method" or "method:code" for an
 * error; methods that return a number return 0.
 */
public class Recorder {
    public final List<String> events = new ArrayList<>();
    /** The arguments of the last call of each method. */
    public final Map<String, Object[]> lastArgs = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T as(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // equals, hashCode and toString are answered by the proxy itself and are not recorded.
            if (method.getDeclaringClass() == Object.class) {
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode")
                        ? System.identityHashCode(proxy) : "Recorder";
            }
            String event = method.getName();
            // Overloads share a name, so a later call replaces the arguments of an earlier one.
            lastArgs.put(event, args);
            // args is null for a method with no arguments. Each SjmAdError argument adds its code,
            // so onSjmAdError with code 500404 is recorded as onSjmAdError:500404.
            for (Object arg : args == null ? new Object[0] : args) {
                if (arg instanceof SjmAdError) {
                    event += ":" + ((SjmAdError) arg).getErrorCode();
                }
            }
            events.add(event);
            Class<?> type2 = method.getReturnType();
            // float, int and boolean return types get zero or false; any other return type gets
            // null.
            return type2 == float.class ? 0f : type2 == int.class ? 0 : type2 == boolean.class ? false : null;
        });
    }

    /** The calls so far; the list starts again. */
    public List<String> take() {
        List<String> taken = new ArrayList<>(events);
        events.clear();
        return taken;
    }
}
