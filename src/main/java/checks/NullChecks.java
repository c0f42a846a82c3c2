package checks;

/** Null checks that throw as Kotlin's own checks do. */
public final class NullChecks {
  private NullChecks() {}

  public static void checkNotNull(Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
  }

  public static void checkParameter(Object value, String name) {
    if (value == null) {
      throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
    }
  }
}
