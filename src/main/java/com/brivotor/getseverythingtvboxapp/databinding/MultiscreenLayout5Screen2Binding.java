/*
 * Binds the multiscreen_layout_5_screen2 view tree to an object with one public final field per
 * named child, so callers skip repeated ID searches. Inflation and binding are separate: inflate
 * creates the views and passes them to bind, which searches for each required ID in turn and
 * throws as soon as one is missing. The screen_1 and screen_2 children are turned into nested
 * bindings by calling their classes' bind methods. No field changes after construction.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and called from bind, so each Guideline, LinearLayout and the overlay
 * View stored here passed a null check.
 */
public final class MultiscreenLayout5Screen2Binding
{

  /**
   * Same object as rootLayout; bind gives the cast root view to both parameters.
   */
  private final ConstraintLayout rootView;
  public final Guideline guidelineBottom;
  public final Guideline guidelineCenterHorizontal;
  public final Guideline guidelineCenterVertical;
  public final Guideline guidelineLeft;
  public final Guideline guidelineRight;
  public final Guideline guidelineTop;
  public final LinearLayout llScreen1;
  public final LinearLayout llScreen2;
  public final ConstraintLayout rootLayout;
  /**
   * Nested pane bindings, created inside bind before the outer object exists.
   */
  public final SmartersPlayerviewMultiLayout1Binding screen1;
  public final SmartersPlayerviewMultiLayout2Binding screen2;
  public final View tempOverlay;

  /**
   * Only copies its arguments into fields; bind, the only caller, has already checked them.
   */
  private MultiscreenLayout5Screen2Binding(ConstraintLayout constraintLayout, Guideline guideline, Guideline guideline2, Guideline guideline3, Guideline guideline4, Guideline guideline5, Guideline guideline6, LinearLayout linearLayout, LinearLayout linearLayout2, ConstraintLayout constraintLayout2, SmartersPlayerviewMultiLayout1Binding smartersPlayerviewMultiLayout1Binding, SmartersPlayerviewMultiLayout2Binding smartersPlayerviewMultiLayout2Binding, View view)
  {
    rootView = constraintLayout;
    guidelineBottom = guideline;
    guidelineCenterHorizontal = guideline2;
    guidelineCenterVertical = guideline3;
    guidelineLeft = guideline4;
    guidelineRight = guideline5;
    guidelineTop = guideline6;
    llScreen1 = linearLayout;
    llScreen2 = linearLayout2;
    rootLayout = constraintLayout2;
    screen1 = smartersPlayerviewMultiLayout1Binding;
    screen2 = smartersPlayerviewMultiLayout2Binding;
    tempOverlay = view;
  }

  /**
   * i is reassigned before each search, so when one comes back null the nested ifs fall through to
   * the throw with i set to that ID. Example: if guideline_bottom is found but
   * guideline_center_horizontal is not, i holds R.id.guideline_center_horizontal and the message
   * names it.
   */
  public static MultiscreenLayout5Screen2Binding bind(View paramView)
  {
    int i = R.id.guideline_bottom;
    Guideline localGuideline1 = (Guideline)ViewBindings.findChildViewById(paramView, i);
    if (localGuideline1 != null)
    {
      i = R.id.guideline_center_horizontal;
      Guideline localGuideline2 = (Guideline)ViewBindings.findChildViewById(paramView, i);
      if (localGuideline2 != null)
      {
        i = R.id.guideline_center_vertical;
        Guideline localGuideline3 = (Guideline)ViewBindings.findChildViewById(paramView, i);
        if (localGuideline3 != null)
        {
          i = R.id.guideline_left;
          Guideline localGuideline4 = (Guideline)ViewBindings.findChildViewById(paramView, i);
          if (localGuideline4 != null)
          {
            i = R.id.guideline_right;
            Guideline localGuideline5 = (Guideline)ViewBindings.findChildViewById(paramView, i);
            if (localGuideline5 != null)
            {
              i = R.id.guideline_top;
              Guideline localGuideline6 = (Guideline)ViewBindings.findChildViewById(paramView, i);
              if (localGuideline6 != null)
              {
                i = R.id.ll_screen_1;
                LinearLayout localLinearLayout1 = (LinearLayout)ViewBindings.findChildViewById(paramView, i);
                if (localLinearLayout1 != null)
                {
                  i = R.id.ll_screen_2;
                  LinearLayout localLinearLayout2 = (LinearLayout)ViewBindings.findChildViewById(paramView, i);
                  if (localLinearLayout2 != null)
                  {
                    // The view passed in must be a ConstraintLayout; any other type fails this
                    // cast with a ClassCastException instead of the missing-view error.
                    ConstraintLayout localConstraintLayout = (ConstraintLayout)paramView;
                    i = R.id.screen_1;
                    View localView1 = ViewBindings.findChildViewById(paramView, i);
                    if (localView1 != null)
                    {
                      // Runs before screen_2 is searched for, so a tree without screen_2 still
                      // builds this nested binding and then drops it.
                      SmartersPlayerviewMultiLayout1Binding localSmartersPlayerviewMultiLayout1Binding = SmartersPlayerviewMultiLayout1Binding.bind(localView1);
                      i = R.id.screen_2;
                      View localView2 = ViewBindings.findChildViewById(paramView, i);
                      if (localView2 != null)
                      {
                        SmartersPlayerviewMultiLayout2Binding localSmartersPlayerviewMultiLayout2Binding = SmartersPlayerviewMultiLayout2Binding.bind(localView2);
                        i = R.id.tempOverlay;
                        View localView3 = ViewBindings.findChildViewById(paramView, i);
                        if (localView3 != null)
                          return new MultiscreenLayout5Screen2Binding(localConstraintLayout, localGuideline1, localGuideline2, localGuideline3, localGuideline4, localGuideline5, localGuideline6, localLinearLayout1, localLinearLayout2, localConstraintLayout, localSmartersPlayerviewMultiLayout1Binding, localSmartersPlayerviewMultiLayout2Binding, localView3);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached from any failed check above; getResourceName turns the ID held in i into a readable
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(paramView.getResources().getResourceName(i)));
  }

  public static MultiscreenLayout5Screen2Binding inflate(LayoutInflater paramLayoutInflater)
  {
    return inflate(paramLayoutInflater, null, false);
  }

  public static MultiscreenLayout5Screen2Binding inflate(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, boolean paramBoolean)
  {
    // Attachment is suppressed here so it can be done by hand below, while the parent still lets
    // the inflater create layout parameters. When paramBoolean is true, a null paramViewGroup
    // makes addView throw.
    View localView = paramLayoutInflater.inflate(R.layout.multiscreen_layout_5_screen2, paramViewGroup, false);
    if (paramBoolean)
      paramViewGroup.addView(localView);
    // bind runs after the optional addView, so a missing child throws with the view already inside
    // the parent.
    return bind(localView);
  }

  public View getRoot()
  {
    // Returns the getRootView object typed as View.
    return getRootView();
  }

  public ConstraintLayout getRootView()
  {
    return this.rootView;
  }
}
