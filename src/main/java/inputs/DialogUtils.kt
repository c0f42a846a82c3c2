package inputs

import android.widget.EditText
import dialog.AppDialog

object DialogUtils {
    /** The dialog's text field. */
    fun getEditText(dialog: AppDialog): EditText = dialog.findViewById(android.R.id.edit)
}
