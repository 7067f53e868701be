/*
 * Part of the TV board's tvapi stand-in: an implementation of the tvapi interfaces that accepts
 * every call and answers with plain defaults (false, 0, null).
 */
package com.telteren.android.tvapi.impl;

import java.lang.reflect.Proxy;

final class StandIn {

    private StandIn() {}

    static <T> T of(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            Class<?> r = method.getReturnType();
            if (method.getName().equals("hashCode")) {
                return System.identityHashCode(proxy);
            }
            if (method.getName().equals("equals")) {
                return proxy == args[0];
            }
            if (method.getName().equals("toString")) {
                return type.getSimpleName();
            }
            if (r == boolean.class) {
                return false;
            }
            if (r == int.class || r == short.class || r == long.class || r == byte.class || r == float.class
                    || r == double.class || r == char.class) {
                return java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(r, 1), 0);
            }
            return null;
        }));
    }
}
