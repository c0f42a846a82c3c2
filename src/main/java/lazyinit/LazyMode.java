package lazyinit;

/** kotlin.LazyThreadSafetyMode under the name the screens use. */
public enum LazyMode {
  NONE
}
