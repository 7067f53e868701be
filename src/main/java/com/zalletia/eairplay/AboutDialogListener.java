package com.zalletia.eairplay;

import android.content.DialogInterface;

/** The About dialog's OK button closes it. */
class AboutDialogListener implements DialogInterface.OnClickListener {
    AboutDialogListener(EAirPlayActivity activity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
