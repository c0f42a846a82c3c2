// Stand-in for AndroidX Fragment's view lifecycle owner type, as the list adapter names it.
package j0;

import androidx.lifecycle.LifecycleOwner;

public interface a0_2 extends LifecycleOwner {}
