package runtime;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Kotlin class references for Java classes. */
public final class ClassRefs {
  private ClassRefs() {}

  public static <T> KClass<T> of(Class<T> javaClass) {
    return JvmClassMappingKt.getKotlinClass(javaClass);
  }
}
