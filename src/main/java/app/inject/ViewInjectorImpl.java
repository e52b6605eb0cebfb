/*
 * Binds annotated fields and methods of a handler object to views. Each entry point picks a root
 * (a given View, a layout inflated from @ContentView, or an Activity whose content view it sets)
 * and passes a ViewFinder to the static inject, which walks the class chain from the top down.
 * Fields marked @ViewInject receive the found view, and private instance methods marked @Event go
 * to EventBinder once per listed id. init creates the shared instance and registers it through
 * x.Ext; lookup and binding failures are logged through Logger.
 */
package app.inject;

import android.app.Activity;
import android.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashSet;

import sjm.xuitls.ViewInjector;
import sjm.xuitls.view.annotation.ContentView;
import sjm.xuitls.view.annotation.Event;
import sjm.xuitls.view.annotation.ViewInject;
import sjm.xuitls.x;

import util.Logger;

public final class ViewInjectorImpl implements ViewInjector {

    @Override
    public void inject(View view) {
        inject(view, view.getClass(), new ViewFinder(view));
    }

    @Override
    public View inject(Object handler, LayoutInflater inflater, ViewGroup container) {
        View view = null;
        Class<?> handlerType = handler.getClass();
        // inject view
        try {
            ContentView contentView = findContentAnnotation(handlerType);
            if (contentView != null) {
                int viewId = contentView.value();
                if (viewId > 0) {
                    // attachToRoot is false, so container only supplies layout parameters and the
                    // caller attaches the returned view.
                    view = inflater.inflate(viewId, container, false);
                }
            }
        } catch (Throwable e) {
            Logger.error(e.getMessage(), e);
        }

        // inject event & view
        inject(handler, handlerType, new ViewFinder(view));

        return view;
    }

    @Override
    public void inject(Object handler, View view) {
        inject(handler, handler.getClass(), new ViewFinder(view));
    }

    @Override
    public void inject(Activity activity) {
        Class<?> handlerType = activity.getClass();
        // inject view
        try {
            ContentView contentView = findContentAnnotation(handlerType);
            if (contentView != null) {
                int viewId = contentView.value();
                if (viewId > 0) {
                    // The layout must be set before injecting, since the ViewFinder finds ids
                    // through activity.findViewById.
                    activity.setContentView(viewId);
                }
            }
        } catch (Throwable e) {
            Logger.error(e.getMessage(), e);
        }

        // inject event & view
        inject(activity, handlerType, new ViewFinder(activity));
    }

    /**
     * Double-checked locking on the volatile instance creates one shared injector, and each call
     * registers it again with x.Ext.
     */
    public static void init() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ViewInjectorImpl();
                }
            }
        }
        x.Ext.setViewInjector(instance);
    }

    public static volatile ViewInjectorImpl instance = null;
    public static final Object lock = new Object();

    /**
     * Injects the superclass first, then this class's annotated fields and methods.
     */
    public static void inject(Object handler, Class<?> handlerType, ViewFinder finder) {
        // Recursion stops at null, at excluded framework classes and at any androidx class, whose
        // own members are never scanned; superclasses are handled first, so base-class fields are
        // set before subclass ones.
        if (handlerType == null || excludedClasses.contains(handlerType)
                || handlerType.getName().startsWith("androidx.")) {
            return;
        }
        inject(handler, handlerType.getSuperclass(), finder);

        // inject view是查找并赋值view.
        Field[] fields = handlerType.getDeclaredFields();
        if (fields != null && fields.length > 0) {
            for (Field field : fields) {
                Class<?> fieldType = field.getType();
                // Static and final fields are skipped, as are primitive and array types, which a
                // View can never be assigned to.
                if (
                        Modifier.isStatic(field.getModifiers()) ||
                                Modifier.isFinal(field.getModifiers()) ||
                                fieldType.isPrimitive() ||
                                fieldType.isArray()
                ) {
                    continue;
                }

                ViewInject viewInject = field.getAnnotation(ViewInject.class);
                if (viewInject != null) {
                    try {
                        View view = finder.findViewByIdWithParent(viewInject.value(), viewInject.parentId());
                        if (view != null) {
                            field.setAccessible(true);
                            field.set(handler, view);
                        } else {
                            // The exception is caught just below, so a missing view is only logged
                            // and the remaining fields are still processed.
                            throw new RuntimeException("Invalid @ViewInject for "
                                    + handlerType.getSimpleName() + "." + field.getName());
                        }
                    } catch (Throwable ex) {
                        Logger.error(ex.getMessage(), ex);
                    }
                }
            }
        }
        // 注册事件
        Method[] methods = handlerType.getDeclaredMethods();
        if (methods != null && methods.length > 0) {
            for (Method method : methods) {
                // Only private instance methods are bound; a non-private method with @Event is
                // ignored.
                if (
                        Modifier.isStatic(method.getModifiers()) ||
                                !Modifier.isPrivate(method.getModifiers())
                ) {
                    continue;
                }

                Event event = method.getAnnotation(Event.class);
                if (event == null) {
                    continue;
                }
                ViewInfo info;
                try {
                    // 注解id们
                    int[] values = event.value();
                    int[] parentIds = event.parentId();
                    int parentIdsLen = parentIds == null ? 0 : parentIds.length;
                    // 通过parentIdsLen缺省或多余的情况下, 处理parentIds和values一一对应的关系
                    for (int i = 0; i < values.length; ++i) {
                        int value = values[i];
                        if (value > 0) {
                            info = new ViewInfo();
                            info.viewId = value;
                            // Ids of 0 or less are skipped, and parentIds are matched to values by
                            // position with 0 for missing ones: values {10, 20} with parentId {5}
                            // give (10, 5) and (20, 0), and extra parentIds are ignored.
                            info.parentId = parentIdsLen > i ? parentIds[i] : 0;

                            method.setAccessible(true);
                            EventBinder.bind(finder, info, event, handler, method);
                        }
                    }
                } catch (Throwable ex) {
                    // A failure stops the remaining ids of this method only; other methods are
                    // still processed.
                    Logger.error(ex.getMessage(), ex);
                }
            }
        }
    }

    public static final HashSet<Class<?>> excludedClasses = new HashSet<Class<?>>();

    static {
        excludedClasses.add(Object.class);
        excludedClasses.add(Activity.class);
        excludedClasses.add(Fragment.class);
        try {
            // The androidx Fragment class is loaded by name; if this throws, FragmentActivity is
            // not added either, but the androidx name check still excludes both.
            excludedClasses.add(Class.forName("androidx.fragment.app.Fragment"));
            excludedClasses.add(FragmentActivity.class);
        } catch (Throwable ignored) {
        }
    }

    /**
     * 获取ContentView注解
     * 使用方法: 在类前使用注解
     * 如: @ContentView(R.layout.xxxxx)
     * 则 就可以自动 setContentView
     */
    public static ContentView findContentAnnotation(Class<?> handlerType) {
        if (handlerType == null || excludedClasses.contains(handlerType)
                || handlerType.getName().startsWith("androidx.")) {
            return null;
        }
        // Searches upward through superclasses until an annotation is found, or returns null on
        // reaching an excluded or androidx class.
        ContentView contentView = handlerType.getAnnotation(ContentView.class);
        if (contentView == null) {
            contentView = findContentAnnotation(handlerType.getSuperclass());
        }
        return contentView;
    }
}
