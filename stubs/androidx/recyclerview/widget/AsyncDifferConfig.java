// Stand-in for AndroidX AsyncDifferConfig: the executor that diffs and how items compare; its
// Builder's shared diff executor and the lock that guards its creation.
package androidx.recyclerview.widget;

import java.util.concurrent.Executor;

public final class AsyncDifferConfig {
  public final Executor backgroundExecutor;
  public final DiffUtil.ItemCallback diffCallback;

  public AsyncDifferConfig(Executor backgroundExecutor, DiffUtil.ItemCallback diffCallback) {
    this.backgroundExecutor = backgroundExecutor;
    this.diffCallback = diffCallback;
  }

  public static final class Builder {
    public static final Object sExecutorLock = new Object();
    public static Executor sDiffExecutor;

    private Builder() {}
  }
}
