/*
 * Binds a small dialog layout with two text views at the top and two button rows, each with its
 * own text view. inflate inflates the layout resource and passes the root to bind. bind looks up
 * the seven required children in order and builds the instance only when all are present;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class CustomLayoutExitAppBinding {
	private final ConstraintLayout rootView;

	public final LinearLayout btnCancel;

	public final LinearLayout btnExit;

	public final LinearLayout containerBtn;

	public final TextView containerTop;

	public final TextView titleExitApp;

	public final TextView tvNegativeButton;

	public final TextView tvPositiveButton;

	/**
	 * Private, so instances come only from bind, which guarantees every argument is non-null.
	 */
	private CustomLayoutExitAppBinding(ConstraintLayout rootView, LinearLayout btnCancel, LinearLayout btnExit, LinearLayout containerBtn, TextView containerTop, TextView titleExitApp, TextView tvNegativeButton, TextView tvPositiveButton) {
		this.rootView = rootView;
		this.btnCancel = btnCancel;
		this.btnExit = btnExit;
		this.containerBtn = containerBtn;
		this.containerTop = containerTop;
		this.titleExitApp = titleExitApp;
		this.tvNegativeButton = tvNegativeButton;
		this.tvPositiveButton = tvPositiveButton;
	}

	public static CustomLayoutExitAppBinding inflate(LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	/**
	 * Attaching is done with addView instead of by the inflater, so the returned binding always
	 * wraps this layout's root; attachToParent true needs a non-null parent.
	 */
	public static CustomLayoutExitAppBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.custom_layout_exit_app, parent, false);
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

	public static CustomLayoutExitAppBinding bind(View rootView) {
		// Each required child view is looked up in turn; a missing one breaks out with its id.
		int id;
		missingId: {
			id = R.id.btn_cancel;
			LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
			if (btnCancel == null) {
				break missingId;
			}

			id = R.id.btn_exit;
			LinearLayout btnExit = ViewBindings.findChildViewById(rootView, id);
			if (btnExit == null) {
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

			id = R.id.title_exit_app;
			TextView titleExitApp = ViewBindings.findChildViewById(rootView, id);
			if (titleExitApp == null) {
				break missingId;
			}

			id = R.id.tv_negative_button;
			TextView tvNegativeButton = ViewBindings.findChildViewById(rootView, id);
			if (tvNegativeButton == null) {
				break missingId;
			}

			id = R.id.tv_positive_button;
			TextView tvPositiveButton = ViewBindings.findChildViewById(rootView, id);
			if (tvPositiveButton == null) {
				break missingId;
			}

			// The root is cast unchecked, so a root that is not a ConstraintLayout throws
			// ClassCastException even though every child was found.
			return new CustomLayoutExitAppBinding((ConstraintLayout) rootView, btnCancel, btnExit, containerBtn, containerTop, titleExitApp, tvNegativeButton, tvPositiveButton);
		}
		// id keeps the value of the failed lookup; for example, if btn_exit is absent, the message
		// ends with its full name, and later ids such as title_exit_app are never checked.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
