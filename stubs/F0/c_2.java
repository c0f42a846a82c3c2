// Stand-in for AndroidX AsyncDifferConfig's shared diff executor and its lock.
package F0;

import java.util.concurrent.Executor;

public final class c_2 {
  public static final Object a = new Object();
  public static Executor b;

  private c_2() {}
}
