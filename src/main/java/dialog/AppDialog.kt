package dialog

import android.app.AlertDialog
import android.content.Context
import android.widget.EditText
import app.actions.DispatchLambda
import functions.UnaryAction
import org.galvovo.adblockplussbrowser.R

/** Asks for a subscription's URL: OK runs add on the dialog, cancel dismisses it. */
class AppDialog(context: Context, add: UnaryAction) : AlertDialog(context) {
    init {
        setTitle(R.string.add_subscription)
        setView(EditText(context).apply { id = android.R.id.edit })
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok)) { _, _ -> add.invoke(this) }
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel)) { _, _ -> DispatchLambda(1, this).invoke(null) }
    }
}
