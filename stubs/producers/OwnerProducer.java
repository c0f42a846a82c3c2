// Stand-in for fragment-ktx's viewModels() owner producers: kind 6 gives the fragment itself,
// kind 7 the owner that the given producer gives.
package producers;

import kotlin.jvm.functions.Function0;

public final class OwnerProducer implements Function0<Object> {
  private final int kind;
  private final Object target;

  public OwnerProducer(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public Object invoke() {
    return kind == 6 ? target : ((Function0<?>) target).invoke();
  }
}
