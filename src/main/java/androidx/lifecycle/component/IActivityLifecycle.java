package androidx.lifecycle.component;

/** An activity proxy, made by ActivityProxyRegistry.getProxy. */
public interface IActivityLifecycle {
}
