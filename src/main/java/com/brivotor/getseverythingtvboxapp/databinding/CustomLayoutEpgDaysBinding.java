/*
 * Binds a dialog layout with seven parallel option rows, each made of a container, a radio button
 * and a label, plus top text and two button rows with their own text views. An instance comes
 * either from inflate, which inflates the layout resource and passes its root to bind, or from
 * bind on an existing root. bind finds every child once and only then calls the private
 * constructor, so all public fields are set and non-null for the life of the binding. The first
 * child that is not found aborts binding with an exception naming its id.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

public final class CustomLayoutEpgDaysBinding {
	/**
	 * The root bind was given, typed as ConstraintLayout after the cast in bind; getRoot and
	 * getRootLayout both return it.
	 */
	private final ConstraintLayout rootView;

	public final LinearLayout btnCancel;

	public final LinearLayout btnSubmit;

	public final LinearLayout containerBtn;

	/**
	 * The container, radio button and label fields share a suffix from one to seven, one trio per
	 * row. Rows are matched by that suffix and not by field order, which is alphabetical.
	 */
	public final LinearLayout containerFive;

	public final LinearLayout containerFour;

	public final LinearLayout containerOne;

	public final LinearLayout containerSeven;

	public final LinearLayout containerSix;

	public final LinearLayout containerThree;

	public final TextView containerTop;

	public final LinearLayout containerTwo;

	public final RadioButton rbFive;

	public final RadioButton rbFour;

	public final RadioButton rbOne;

	public final RadioButton rbSeven;

	public final RadioButton rbSix;

	public final RadioButton rbThree;

	public final RadioButton rbTwo;

	public final TextView tvFive;

	public final TextView tvFour;

	/**
	 * These text views have their own ids, separate from the btnCancel and btnSubmit rows, which
	 * are LinearLayouts.
	 */
	public final TextView tvNegativeButton;

	public final TextView tvOne;

	public final TextView tvPositiveButton;

	public final TextView tvSeven;

	public final TextView tvSix;

	public final TextView tvThree;

	public final TextView tvTwo;

	/**
	 * Arguments follow the same alphabetical order as the fields; since many share a type,
	 * swapping two of the same type would still compile but would bind the wrong views.
	 */
	private CustomLayoutEpgDaysBinding(ConstraintLayout rootView, LinearLayout btnCancel, LinearLayout btnSubmit, LinearLayout containerBtn, LinearLayout containerFive, LinearLayout containerFour, LinearLayout containerOne, LinearLayout containerSeven, LinearLayout containerSix, LinearLayout containerThree, TextView containerTop, LinearLayout containerTwo, RadioButton rbFive, RadioButton rbFour, RadioButton rbOne, RadioButton rbSeven, RadioButton rbSix, RadioButton rbThree, RadioButton rbTwo, TextView tvFive, TextView tvFour, TextView tvNegativeButton, TextView tvOne, TextView tvPositiveButton, TextView tvSeven, TextView tvSix, TextView tvThree, TextView tvTwo) {
		this.rootView = rootView;
		this.btnCancel = btnCancel;
		this.btnSubmit = btnSubmit;
		this.containerBtn = containerBtn;
		this.containerFive = containerFive;
		this.containerFour = containerFour;
		this.containerOne = containerOne;
		this.containerSeven = containerSeven;
		this.containerSix = containerSix;
		this.containerThree = containerThree;
		this.containerTop = containerTop;
		this.containerTwo = containerTwo;
		this.rbFive = rbFive;
		this.rbFour = rbFour;
		this.rbOne = rbOne;
		this.rbSeven = rbSeven;
		this.rbSix = rbSix;
		this.rbThree = rbThree;
		this.rbTwo = rbTwo;
		this.tvFive = tvFive;
		this.tvFour = tvFour;
		this.tvNegativeButton = tvNegativeButton;
		this.tvOne = tvOne;
		this.tvPositiveButton = tvPositiveButton;
		this.tvSeven = tvSeven;
		this.tvSix = tvSix;
		this.tvThree = tvThree;
		this.tvTwo = tvTwo;
	}

	public static CustomLayoutEpgDaysBinding inflate(LayoutInflater inflater) {
		// No parent is given, so the root is inflated without parent layout params and left
		// detached.
		return inflate(inflater, null, false);
	}

	public static CustomLayoutEpgDaysBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The layout is inflated detached and attached by addView only when asked, so bind always
		// receives this layout's root rather than the parent; passing true with a null parent
		// throws at addView.
		View root = inflater.inflate(R.layout.custom_layout_epg_days, parent, false);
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

	public static CustomLayoutEpgDaysBinding bind(View rootView) {
		// Each required child view is looked up in turn; a missing one breaks out with its id.
		int id;
		missingId: {
			id = R.id.btn_cancel;
			LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
			if (btnCancel == null) {
				break missingId;
			}

			id = R.id.btn_submit;
			LinearLayout btnSubmit = ViewBindings.findChildViewById(rootView, id);
			if (btnSubmit == null) {
				break missingId;
			}

			id = R.id.container_btn;
			LinearLayout containerBtn = ViewBindings.findChildViewById(rootView, id);
			if (containerBtn == null) {
				break missingId;
			}

			// Lookups follow the alphabetical id order, so five comes before four and one. When
			// several rows are missing, the error names the earliest in this order, for example
			// container_five rather than container_one.
			id = R.id.container_five;
			LinearLayout containerFive = ViewBindings.findChildViewById(rootView, id);
			if (containerFive == null) {
				break missingId;
			}

			id = R.id.container_four;
			LinearLayout containerFour = ViewBindings.findChildViewById(rootView, id);
			if (containerFour == null) {
				break missingId;
			}

			id = R.id.container_one;
			LinearLayout containerOne = ViewBindings.findChildViewById(rootView, id);
			if (containerOne == null) {
				break missingId;
			}

			id = R.id.container_seven;
			LinearLayout containerSeven = ViewBindings.findChildViewById(rootView, id);
			if (containerSeven == null) {
				break missingId;
			}

			id = R.id.container_six;
			LinearLayout containerSix = ViewBindings.findChildViewById(rootView, id);
			if (containerSix == null) {
				break missingId;
			}

			id = R.id.container_three;
			LinearLayout containerThree = ViewBindings.findChildViewById(rootView, id);
			if (containerThree == null) {
				break missingId;
			}

			id = R.id.container_top;
			TextView containerTop = ViewBindings.findChildViewById(rootView, id);
			if (containerTop == null) {
				break missingId;
			}

			id = R.id.container_two;
			LinearLayout containerTwo = ViewBindings.findChildViewById(rootView, id);
			if (containerTwo == null) {
				break missingId;
			}

			// Radio buttons are looked up after all containers, so a layout missing both a
			// container and a radio button reports the container.
			id = R.id.rb_five;
			RadioButton rbFive = ViewBindings.findChildViewById(rootView, id);
			if (rbFive == null) {
				break missingId;
			}

			id = R.id.rb_four;
			RadioButton rbFour = ViewBindings.findChildViewById(rootView, id);
			if (rbFour == null) {
				break missingId;
			}

			id = R.id.rb_one;
			RadioButton rbOne = ViewBindings.findChildViewById(rootView, id);
			if (rbOne == null) {
				break missingId;
			}

			id = R.id.rb_seven;
			RadioButton rbSeven = ViewBindings.findChildViewById(rootView, id);
			if (rbSeven == null) {
				break missingId;
			}

			id = R.id.rb_six;
			RadioButton rbSix = ViewBindings.findChildViewById(rootView, id);
			if (rbSix == null) {
				break missingId;
			}

			id = R.id.rb_three;
			RadioButton rbThree = ViewBindings.findChildViewById(rootView, id);
			if (rbThree == null) {
				break missingId;
			}

			id = R.id.rb_two;
			RadioButton rbTwo = ViewBindings.findChildViewById(rootView, id);
			if (rbTwo == null) {
				break missingId;
			}

			id = R.id.tv_five;
			TextView tvFive = ViewBindings.findChildViewById(rootView, id);
			if (tvFive == null) {
				break missingId;
			}

			id = R.id.tv_four;
			TextView tvFour = ViewBindings.findChildViewById(rootView, id);
			if (tvFour == null) {
				break missingId;
			}

			id = R.id.tv_negative_button;
			TextView tvNegativeButton = ViewBindings.findChildViewById(rootView, id);
			if (tvNegativeButton == null) {
				break missingId;
			}

			id = R.id.tv_one;
			TextView tvOne = ViewBindings.findChildViewById(rootView, id);
			if (tvOne == null) {
				break missingId;
			}

			id = R.id.tv_positive_button;
			TextView tvPositiveButton = ViewBindings.findChildViewById(rootView, id);
			if (tvPositiveButton == null) {
				break missingId;
			}

			id = R.id.tv_seven;
			TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
			if (tvSeven == null) {
				break missingId;
			}

			id = R.id.tv_six;
			TextView tvSix = ViewBindings.findChildViewById(rootView, id);
			if (tvSix == null) {
				break missingId;
			}

			id = R.id.tv_three;
			TextView tvThree = ViewBindings.findChildViewById(rootView, id);
			if (tvThree == null) {
				break missingId;
			}

			id = R.id.tv_two;
			TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
			if (tvTwo == null) {
				break missingId;
			}

			// Reached only with all 27 children found; the cast to ConstraintLayout is unchecked
			// and throws ClassCastException for any other root type.
			return new CustomLayoutEpgDaysBinding((ConstraintLayout) rootView, btnCancel, btnSubmit, containerBtn, containerFive, containerFour, containerOne, containerSeven, containerSix, containerThree, containerTop, containerTwo, rbFive, rbFour, rbOne, rbSeven, rbSix, rbThree, rbTwo, tvFive, tvFour, tvNegativeButton, tvOne, tvPositiveButton, tvSeven, tvSix, tvThree, tvTwo);
		}
		// Only a break lands here, with id still set to the first child not found; getResourceName
		// turns it into the package:id/name form used in the message.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
