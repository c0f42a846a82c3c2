// Stand-in for AndroidX activity-result's ActivityResult and IntentSenderRequest (kinds 27 and 28 of ParcelCreators)
package result

import android.content.Intent
import android.content.IntentSender

class NavigationResult(val data: Intent?, val resultCode: Int)

class IntentSenderRequest(val sender: IntentSender, val intent: Intent?, val flags: Int, val extraFlags: Int)
