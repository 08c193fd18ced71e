/*
 * Holds direct references to the views of a four-field PIN entry layout, so callers reach them as
 * fields instead of searching the view tree each time. Callers either call inflate, which inflates
 * the layout resource and hands the new root to bind, or call bind on a root they already have.
 * bind finds every required child once, wraps the keyboard subview in its own binding, and only
 * then calls the private constructor. Because instances come only from bind, every public field is
 * non-null, and a missing child stops binding with an exception naming its id.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.utils.MyCustomEditText;

import androidx.viewbinding.ViewBindings;

public final class CustomLayoutAskParentalPinNewLayoutBinding {
	/**
	 * The same object bind received as its argument; getRoot and getRootLayout both return it.
	 */
	private final ConstraintLayout rootView;

	public final ConstraintLayout clFirstContainer;

	public final ConstraintLayout clSecondContainer;

	public final LinearLayout containerPincode1;

	public final TextView containerTop;

	public final MyCustomEditText et1;

	public final MyCustomEditText et2;

	public final MyCustomEditText et3;

	public final MyCustomEditText et4;

	public final Guideline guidelineCenter;

	/**
	 * A nested binding for the keyboard subview rather than a raw view, so that subview's own
	 * children are reached through it.
	 */
	public final LayoutCustomKeyboardBinding layoutCustomKeyboard;

	public final TextView titleEnterPinCode;

	public final View vSecondContainerShadow;

	private CustomLayoutAskParentalPinNewLayoutBinding(ConstraintLayout rootView, ConstraintLayout clFirstContainer, ConstraintLayout clSecondContainer, LinearLayout containerPincode1, TextView containerTop, MyCustomEditText et1, MyCustomEditText et2, MyCustomEditText et3, MyCustomEditText et4, Guideline guidelineCenter, LayoutCustomKeyboardBinding layoutCustomKeyboard, TextView titleEnterPinCode, View vSecondContainerShadow) {
		this.rootView = rootView;
		this.clFirstContainer = clFirstContainer;
		this.clSecondContainer = clSecondContainer;
		this.containerPincode1 = containerPincode1;
		this.containerTop = containerTop;
		this.et1 = et1;
		this.et2 = et2;
		this.et3 = et3;
		this.et4 = et4;
		this.guidelineCenter = guidelineCenter;
		this.layoutCustomKeyboard = layoutCustomKeyboard;
		this.titleEnterPinCode = titleEnterPinCode;
		this.vSecondContainerShadow = vSecondContainerShadow;
	}

	public static CustomLayoutAskParentalPinNewLayoutBinding inflate(LayoutInflater inflater) {
		// With no parent, the inflater has no parent to build layout params from, and nothing is
		// attached.
		return inflate(inflater, null, false);
	}

	public static CustomLayoutAskParentalPinNewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
		// The parent is still given to the inflater so the root gets layout params suited to it,
		// but attaching is left false and done by addView below; attachToParent true with a null
		// parent fails at addView.
		View root = inflater.inflate(R.layout.custom_layout_ask_parental_pin_new_layout, parent, false);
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

	public static CustomLayoutAskParentalPinNewLayoutBinding bind(View rootView) {
		// Each required child view is looked up in turn; a missing one breaks out with its id.
		int id;
		missingId: {
			id = R.id.cl_first_container;
			ConstraintLayout clFirstContainer = ViewBindings.findChildViewById(rootView, id);
			if (clFirstContainer == null) {
				break missingId;
			}

			id = R.id.cl_second_container;
			ConstraintLayout clSecondContainer = ViewBindings.findChildViewById(rootView, id);
			if (clSecondContainer == null) {
				break missingId;
			}

			id = R.id.container_pincode_1;
			LinearLayout containerPincode1 = ViewBindings.findChildViewById(rootView, id);
			if (containerPincode1 == null) {
				break missingId;
			}

			id = R.id.container_top;
			TextView containerTop = ViewBindings.findChildViewById(rootView, id);
			if (containerTop == null) {
				break missingId;
			}

			id = R.id.et1;
			MyCustomEditText et1 = ViewBindings.findChildViewById(rootView, id);
			if (et1 == null) {
				break missingId;
			}

			id = R.id.et2;
			MyCustomEditText et2 = ViewBindings.findChildViewById(rootView, id);
			if (et2 == null) {
				break missingId;
			}

			id = R.id.et3;
			MyCustomEditText et3 = ViewBindings.findChildViewById(rootView, id);
			if (et3 == null) {
				break missingId;
			}

			id = R.id.et4;
			MyCustomEditText et4 = ViewBindings.findChildViewById(rootView, id);
			if (et4 == null) {
				break missingId;
			}

			id = R.id.guideline_center;
			Guideline guidelineCenter = ViewBindings.findChildViewById(rootView, id);
			if (guidelineCenter == null) {
				break missingId;
			}

			id = R.id.layout_custom_keyboard;
			View layoutCustomKeyboard = ViewBindings.findChildViewById(rootView, id);
			if (layoutCustomKeyboard == null) {
				break missingId;
			}
			// The keyboard view is wrapped right away, so any exception from its own bind surfaces
			// before the title and shadow lookups run.
			LayoutCustomKeyboardBinding binding_layoutCustomKeyboard = LayoutCustomKeyboardBinding.bind(layoutCustomKeyboard);

			id = R.id.title_enter_pin_code;
			TextView titleEnterPinCode = ViewBindings.findChildViewById(rootView, id);
			if (titleEnterPinCode == null) {
				break missingId;
			}

			id = R.id.v_second_container_shadow;
			View vSecondContainerShadow = ViewBindings.findChildViewById(rootView, id);
			if (vSecondContainerShadow == null) {
				break missingId;
			}

			// Every child was found by this point; the unchecked cast still throws
			// ClassCastException if the root is not a ConstraintLayout.
			return new CustomLayoutAskParentalPinNewLayoutBinding((ConstraintLayout) rootView, clFirstContainer, clSecondContainer, containerPincode1, containerTop, et1, et2, et3, et4, guidelineCenter, binding_layoutCustomKeyboard, titleEnterPinCode, vSecondContainerShadow);
		}
		// Only a break reaches here, with id holding the lookup that failed; for example, if et3
		// is absent, the message ends with com.brivotor.getseverythingtvboxapp:id/et3. Lookups run
		// in source order, so when several views are missing only the first is named.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}
}
