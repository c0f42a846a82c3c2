package runtime;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null check of an expression's value. */
public final class ParcelChecks {
  private ParcelChecks() {}

  public static void checkNotNullValue(Object value, String expression) {
    Intrinsics.checkNotNullExpressionValue(value, expression);
  }
}
