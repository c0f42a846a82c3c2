// Stand-in for AndroidX AsyncDifferConfig: the executor that diffs and how items compare.
package g1;

import java.util.concurrent.Executor;

import R5.m_2;

public final class e_2 {
  public final Executor backgroundExecutor;
  public final m_2 diffCallback;

  public e_2(Executor backgroundExecutor, m_2 diffCallback) {
    this.backgroundExecutor = backgroundExecutor;
    this.diffCallback = diffCallback;
  }
}
