// Stand-in for android.arch.lifecycle:common-java8's DefaultLifecycleObserver (not served by Maven
// Central). It is a FullLifecycleObserver, so lifecycle 1.1.1's runtime delivers each event to the
// matching method; every method does nothing unless overridden.
package android.arch.lifecycle;

import android.support.annotation.NonNull;

public interface DefaultLifecycleObserver extends FullLifecycleObserver {
    @Override
    default void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    default void onStart(@NonNull LifecycleOwner owner) {
    }

    @Override
    default void onResume(@NonNull LifecycleOwner owner) {
    }

    @Override
    default void onPause(@NonNull LifecycleOwner owner) {
    }

    @Override
    default void onStop(@NonNull LifecycleOwner owner) {
    }

    @Override
    default void onDestroy(@NonNull LifecycleOwner owner) {
    }
}
