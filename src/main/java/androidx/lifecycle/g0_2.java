package androidx.lifecycle;

/** ViewModelProvider.Factory under the name the fragments use. */
public interface g0_2 extends ViewModelProvider.Factory {}
