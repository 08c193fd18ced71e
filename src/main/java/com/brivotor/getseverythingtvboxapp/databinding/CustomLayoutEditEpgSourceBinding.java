/*
 * Binds the views of a dialog layout with two text fields, a switch, and rows of buttons and
 * labels. inflate inflates the layout resource and passes the root to bind. bind looks up each
 * required child once, in a fixed order, and only a complete set reaches the private constructor,
 * so the public fields are never null. The first child that is not found stops binding with a
 * NullPointerException carrying its resource name.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class CustomLayoutEditEpgSourceBinding {
	/**
	 * Typed as ConstraintLayout because bind casts its argument to that type; getRoot returns the
	 * same object typed as View.
	 */
	private final ConstraintLayout rootView;

	public final LinearLayout btnCancel;

	public final LinearLayout btnSave;

	public final LinearLayout containerBtn;

	public final TextView containerTop;

	public final EditText etSourceName;

	public final EditText etSourceUrl;

	public final SwitchCompat switchDefault;

	public final TextView tvCancel;

	public final TextView tvDeleteSource;

	public final TextView tvSave;

	public final View viewDialogShadow;

	private CustomLayoutEditEpgSourceBinding(ConstraintLayout rootView, LinearLayout btnCancel, LinearLayout btnSave, LinearLayout containerBtn, TextView containerTop, EditText etSourceName, EditText etSourceUrl, SwitchCompat switchDefault, TextView tvCancel, TextView tvDeleteSource, TextView tvSave, View viewDialogShadow) {
		this.rootView = rootView;
		this.btnCancel = btnCancel;
		this.btnSave = btnSave;
		this.containerBtn = containerBtn;
		this.containerTop = containerTop;
		this.etSourceName = etSourceName;
		this.etSourceUrl = etSourceUrl;
		this.switchDefault = switchDefault;
		this.tvCancel = tvCancel;
		this.tvDeleteSource = tvDeleteSource;
		this.tvSave = tvSave;
		this.viewDialogShadow = viewDialogShadow;
	}

	public static CustomLayoutEditEpgSourceBinding inflate(LayoutInflater inflater) {
		// Inflates detached, with no parent for layout params; the caller must add the root to a
		// container itself.
		return inflate(inflater, null, false);
	}

	public static CustomLayoutEditEpgSourceBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// attachToParent is never forwarded to the inflater; attaching happens through addView
		// below, so bind always gets this layout's own root rather than the parent. A true flag
		// with a null parent fails at addView.
		View root = inflater.inflate(R.layout.custom_layout_edit_epg_source, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	public View getRoot() {
		return getRootLayout();
	}

	public ConstraintLayout getRootLayout() {
		return this.rootView;
	}

	public static CustomLayoutEditEpgSourceBinding bind(View rootView) {
		// Each required child view is looked up in turn; a missing one breaks out with its id.
		int id;
		missingId: {
			id = R.id.btn_cancel;
			LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
			if (btnCancel == null) {
				break missingId;
			}

			id = R.id.btn_save;
			LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
			if (btnSave == null) {
				break missingId;
			}

			id = R.id.container_btn;
			LinearLayout containerBtn = ViewBindings.findChildViewById(rootView, id);
			if (containerBtn == null) {
				break missingId;
			}

			id = R.id.container_top;
			TextView containerTop = ViewBindings.findChildViewById(rootView, id);
			if (containerTop == null) {
				break missingId;
			}

			id = R.id.et_source_name;
			EditText etSourceName = ViewBindings.findChildViewById(rootView, id);
			if (etSourceName == null) {
				break missingId;
			}

			id = R.id.et_source_url;
			EditText etSourceUrl = ViewBindings.findChildViewById(rootView, id);
			if (etSourceUrl == null) {
				break missingId;
			}

			id = R.id.switch_default;
			SwitchCompat switchDefault = ViewBindings.findChildViewById(rootView, id);
			if (switchDefault == null) {
				break missingId;
			}

			id = R.id.tv_cancel;
			TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
			if (tvCancel == null) {
				break missingId;
			}

			id = R.id.tv_delete_source;
			TextView tvDeleteSource = ViewBindings.findChildViewById(rootView, id);
			if (tvDeleteSource == null) {
				break missingId;
			}

			id = R.id.tv_save;
			TextView tvSave = ViewBindings.findChildViewById(rootView, id);
			if (tvSave == null) {
				break missingId;
			}

			id = R.id.viewDialogShadow;
			View viewDialogShadow = ViewBindings.findChildViewById(rootView, id);
			if (viewDialogShadow == null) {
				break missingId;
			}

			// All eleven children were found at this point; the unchecked cast throws
			// ClassCastException if the root is not a ConstraintLayout.
			return new CustomLayoutEditEpgSourceBinding((ConstraintLayout) rootView, btnCancel, btnSave, containerBtn, containerTop, etSourceName, etSourceUrl, switchDefault, tvCancel, tvDeleteSource, tvSave, viewDialogShadow);
		}
		// id still holds the lookup that failed, so the message names the first missing view in
		// the order above; for example, only tv_save is reported even if viewDialogShadow is also
		// absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
