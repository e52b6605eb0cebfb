/*
 * Finds the annotated view, builds a java.lang.reflect.Proxy that implements the event's listener
 * type, and installs it through the view's public setter, chosen by reflection. The proxy routes
 * each matching listener call to the handler method. Any failure, whether a missing view, a
 * missing setter or a mismatched handler, is thrown to the caller.
 */
package app.inject;

import android.view.View;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import sjm.xuitls.view.annotation.Event;

/**
 * Binds a handler's method to a view as a listener of the event's type: a proxy of the listener
 * calls the method, with the listener method's arguments when the handler method takes them; the
 * listener's default methods do not call it.
 */
public final class EventBinder {

    private EventBinder() {
    }

    public static void bind(ViewFinder finder, ViewInfo info, Event event, Object handler, Method method) throws Exception {
        View view = finder.findViewByInfo(info);
        if (view == null) {
            // A missing view stops the binding, and the message names both the view id and the
            // handler method.
            throw new IllegalArgumentException("no view " + info.viewId + " for @Event " + method.getName());
        }
        Class<?> listenerType = event.type();
        // With no setter given, the name is built from the type; for example, View.OnClickListener
        // gives "setOnClickListener".
        String setter = event.setter().isEmpty() ? "set" + listenerType.getSimpleName() : event.setter();
        Object listener = Proxy.newProxyInstance(listenerType.getClassLoader(), new Class<?>[]{listenerType},
                (proxy, called, args) -> {
                    // Object's methods never reach the handler: equals is identity, hashCode is
                    // the identity hash, and toString gives the handler method's text.
                    if (called.getDeclaringClass() == Object.class) {
                        return called.getName().equals("equals") ? proxy == args[0]
                                : called.getName().equals("hashCode") ? System.identityHashCode(proxy) : method.toString();
                    }
                    Object result = null;
                    // An empty event method matches every abstract listener method, and a named
                    // one matches only that name. The handler takes either no parameters or
                    // exactly the listener method's arguments.
                    if (!called.isDefault() && (event.method().isEmpty() || event.method().equals(called.getName()))) {
                        result = method.getParameterCount() == 0 ? method.invoke(handler) : method.invoke(handler, args);
                    }
                    // A boolean listener method returns true only when the handler returned
                    // Boolean.TRUE, so a void handler reports false.
                    return called.getReturnType() == boolean.class ? Boolean.TRUE.equals(result) : result;
                });
        // getMethod finds only public setters whose parameter is exactly the listener type.
        view.getClass().getMethod(setter, listenerType).invoke(view, listener);
    }
}
