package com.c3.connect;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class AlertDialogManager {

	/**
	 * Shows a dialog with an OK button. A false status marks a failure with the alert icon.
	 */
	public void showAlertDialog(Context context, String title, String message, Boolean status, Boolean cancelable) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context)
				.setTitle(title)
				.setMessage(message)
				.setCancelable(cancelable)
				.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				});
		if (status != null && !status) {
			builder.setIcon(android.R.drawable.ic_dialog_alert);
		}
		builder.show();
	}
}
