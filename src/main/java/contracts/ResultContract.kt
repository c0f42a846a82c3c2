package contracts

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import result.NavigationResult

/** Picks a file of any type; the result is the picker's result code and intent. */
class ResultContract(@Suppress("UNUSED_PARAMETER") kind: Int) : ActivityResultContract<Any?, NavigationResult>() {
    override fun createIntent(context: Context, input: Any?): Intent = Intent(Intent.ACTION_GET_CONTENT).setType("*/*")

    override fun parseResult(resultCode: Int, intent: Intent?) = NavigationResult(intent, resultCode)
}
