/*
 * Binds the views of the activity_login layout to typed final fields, so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and passes it
 * to bind, or a caller passes an already inflated tree straight to bind. bind looks up every
 * required child id in a fixed order and casts each view to its declared type. Only when all
 * lookups succeed does it call the private constructor, which stores the views. A missing id ends
 * the lookups and raises a NullPointerException naming that id, so a returned binding never holds
 * a null field.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.brivotor.getseverythingtvboxapp.R;
import com.smarteist.autoimageslider.SliderView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds one reference per identified view of the layout, plus the root. Instances come only from
 * bind, so every field has been checked as non-null before construction, and each stays fixed
 * because it is final.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed through getRoot. It is the same object as
   * background, because bind casts the root view into both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root itself rather than a child: bind fills it by casting rootView, not by a
   * child lookup, so changes made through it also affect what getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final ConstraintLayout clBottomContainer;

  @NonNull
  public final ConstraintLayout clEye;

  /**
   * Declared as LinearLayout, so the view carrying this id in the layout must be a LinearLayout or
   * a subclass, otherwise the cast in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout clFieldsContainer;

  @NonNull
  public final ConstraintLayout clLoginButton;

  @NonNull
  public final ConstraintLayout clLoginWithMobileButton;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clPasswordChild;

  @NonNull
  public final ConstraintLayout clPlaylistName;

  @NonNull
  public final ConstraintLayout clPlaylistNameChild;

  @NonNull
  public final ConstraintLayout clServerUrl;

  @NonNull
  public final ConstraintLayout clServerUrlChild;

  @NonNull
  public final ConstraintLayout clSliderContainer;

  @NonNull
  public final ConstraintLayout clSwitchPlaylistButton;

  @NonNull
  public final ConstraintLayout clUsername;

  @NonNull
  public final ConstraintLayout clUsernameChild;

  @NonNull
  public final LinearLayout containerLoginButton;

  @NonNull
  public final LinearLayout containerLoginWithMobile;

  /**
   * The six Guideline fields share ids such as guideline_top with the mobile login layout. Because
   * bind searches only under this root, the same R.id constant resolves to this layout's own
   * guideline.
   */
  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineBottom2;

  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Guideline guidelineTop;

  /**
   * Typed as the imported SliderView, so the view with this id must be that class or a subclass,
   * otherwise the cast in bind fails.
   */
  @NonNull
  public final SliderView imageSlider;

  /**
   * Must be a RadioGroup in the layout; a plain ViewGroup with this id would make the cast in bind
   * throw.
   */
  @NonNull
  public final RadioGroup indicatorGroup;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final ImageView ivPlaylistName;

  @NonNull
  public final ImageView ivServerUrl;

  @NonNull
  public final ImageView ivUsername;

  @NonNull
  public final TextView tvLoginButton;

  @NonNull
  public final TextView tvLoginWithMobileButton;

  @NonNull
  public final TextView tvSwitchPlaylistButton;

  @NonNull
  public final TextView tvTermsAndConditions1;

  @NonNull
  public final TextView tvTermsAndConditions2;

  /**
   * Typed as plain View, so bind stores it without a cast and accepts any view class carrying this
   * id.
   */
  @NonNull
  public final View viewDialogShadow;

  /**
   * Private so that bind is the only way to create a binding. It stores its arguments unchanged
   * and checks nothing, relying on bind to pass non-null views in this parameter order.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout background, @NonNull ConstraintLayout clBottomContainer,
      @NonNull ConstraintLayout clEye, @NonNull LinearLayout clFieldsContainer,
      @NonNull ConstraintLayout clLoginButton, @NonNull ConstraintLayout clLoginWithMobileButton,
      @NonNull ConstraintLayout clPassword, @NonNull ConstraintLayout clPasswordChild,
      @NonNull ConstraintLayout clPlaylistName, @NonNull ConstraintLayout clPlaylistNameChild,
      @NonNull ConstraintLayout clServerUrl, @NonNull ConstraintLayout clServerUrlChild,
      @NonNull ConstraintLayout clSliderContainer,
      @NonNull ConstraintLayout clSwitchPlaylistButton, @NonNull ConstraintLayout clUsername,
      @NonNull ConstraintLayout clUsernameChild, @NonNull LinearLayout containerLoginButton,
      @NonNull LinearLayout containerLoginWithMobile, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineBottom2, @NonNull Guideline guidelineCenter,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull Guideline guidelineTop, @NonNull SliderView imageSlider,
      @NonNull RadioGroup indicatorGroup, @NonNull ImageView ivEye, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPassword, @NonNull ImageView ivPlaylistName,
      @NonNull ImageView ivServerUrl, @NonNull ImageView ivUsername,
      @NonNull TextView tvLoginButton, @NonNull TextView tvLoginWithMobileButton,
      @NonNull TextView tvSwitchPlaylistButton, @NonNull TextView tvTermsAndConditions1,
      @NonNull TextView tvTermsAndConditions2, @NonNull View viewDialogShadow) {
    // Most parameters share a type, so two ConstraintLayout arguments swapped at the call in bind
    // would still compile but would bind the wrong views; the call order must match this parameter
    // list.
    this.rootView = rootView;
    this.background = background;
    this.clBottomContainer = clBottomContainer;
    this.clEye = clEye;
    this.clFieldsContainer = clFieldsContainer;
    this.clLoginButton = clLoginButton;
    this.clLoginWithMobileButton = clLoginWithMobileButton;
    this.clPassword = clPassword;
    this.clPasswordChild = clPasswordChild;
    this.clPlaylistName = clPlaylistName;
    this.clPlaylistNameChild = clPlaylistNameChild;
    this.clServerUrl = clServerUrl;
    this.clServerUrlChild = clServerUrlChild;
    this.clSliderContainer = clSliderContainer;
    this.clSwitchPlaylistButton = clSwitchPlaylistButton;
    this.clUsername = clUsername;
    this.clUsernameChild = clUsernameChild;
    this.containerLoginButton = containerLoginButton;
    this.containerLoginWithMobile = containerLoginWithMobile;
    this.guidelineBottom = guidelineBottom;
    this.guidelineBottom2 = guidelineBottom2;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.guidelineTop = guidelineTop;
    this.imageSlider = imageSlider;
    this.indicatorGroup = indicatorGroup;
    this.ivEye = ivEye;
    this.ivLogo = ivLogo;
    this.ivPassword = ivPassword;
    this.ivPlaylistName = ivPlaylistName;
    this.ivServerUrl = ivServerUrl;
    this.ivUsername = ivUsername;
    this.tvLoginButton = tvLoginButton;
    this.tvLoginWithMobileButton = tvLoginWithMobileButton;
    this.tvSwitchPlaylistButton = tvSwitchPlaylistButton;
    this.tvTermsAndConditions1 = tvTermsAndConditions1;
    this.tvTermsAndConditions2 = tvTermsAndConditions2;
    this.viewDialogShadow = viewDialogShadow;
  }

  /**
   * Returns the root that was passed to bind. Repeated calls return the same instance and never
   * inflate again.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent,
   * and the caller must attach it.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params for
    // the root from parent without adding it. Attachment is done separately on the next lines.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. When it is false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any already inflated tree whose root is a ConstraintLayout. It returns a fully filled
   * binding or throws; it never returns null.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The labeled block lets every failed lookup jump to the shared error code after it, while id
    // still holds the constant assigned just before that lookup.
    missingId: {
      // The cast comes before any lookup, so a root that is not a ConstraintLayout fails at once
      // with ClassCastException rather than with the missing-view error.
      ConstraintLayout background = (ConstraintLayout) rootView;

      // Lookups run in field order. For example, if cl_bottom_container is present but cl_eye is
      // not, the block exits with id equal to R.id.cl_eye, later ids are never searched, and the
      // message names only that first gap.
      id = R.id.cl_bottom_container;
      // findChildViewById searches the tree under rootView for the id and returns null when
      // nothing matches. The cast throws ClassCastException if the matched view has another class.
      ConstraintLayout clBottomContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBottomContainer == null) {
        break missingId;
      }

      id = R.id.cl_eye;
      ConstraintLayout clEye = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clEye == null) {
        break missingId;
      }

      id = R.id.cl_fields_container;
      LinearLayout clFieldsContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (clFieldsContainer == null) {
        break missingId;
      }

      id = R.id.cl_login_button;
      ConstraintLayout clLoginButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLoginButton == null) {
        break missingId;
      }

      id = R.id.cl_login_with_mobile_button;
      ConstraintLayout clLoginWithMobileButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clLoginWithMobileButton == null) {
        break missingId;
      }

      id = R.id.cl_password;
      ConstraintLayout clPassword = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.cl_password_child;
      ConstraintLayout clPasswordChild = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPasswordChild == null) {
        break missingId;
      }

      id = R.id.cl_playlist_name;
      ConstraintLayout clPlaylistName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPlaylistName == null) {
        break missingId;
      }

      id = R.id.cl_playlist_name_child;
      ConstraintLayout clPlaylistNameChild = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clPlaylistNameChild == null) {
        break missingId;
      }

      id = R.id.cl_server_url;
      ConstraintLayout clServerUrl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clServerUrl == null) {
        break missingId;
      }

      id = R.id.cl_server_url_child;
      ConstraintLayout clServerUrlChild = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clServerUrlChild == null) {
        break missingId;
      }

      id = R.id.cl_slider_container;
      ConstraintLayout clSliderContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSliderContainer == null) {
        break missingId;
      }

      id = R.id.cl_switch_playlist_button;
      ConstraintLayout clSwitchPlaylistButton = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSwitchPlaylistButton == null) {
        break missingId;
      }

      id = R.id.cl_username;
      ConstraintLayout clUsername = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUsername == null) {
        break missingId;
      }

      id = R.id.cl_username_child;
      ConstraintLayout clUsernameChild = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clUsernameChild == null) {
        break missingId;
      }

      id = R.id.container_login_button;
      LinearLayout containerLoginButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLoginButton == null) {
        break missingId;
      }

      id = R.id.container_login_with_mobile;
      LinearLayout containerLoginWithMobile = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLoginWithMobile == null) {
        break missingId;
      }

      id = R.id.guideline_bottom;
      Guideline guidelineBottom = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom == null) {
        break missingId;
      }

      id = R.id.guideline_bottom_2;
      Guideline guidelineBottom2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineBottom2 == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.imageSlider;
      SliderView imageSlider = (SliderView) ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.indicator_group;
      RadioGroup indicatorGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (indicatorGroup == null) {
        break missingId;
      }

      id = R.id.iv_eye;
      ImageView ivEye = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEye == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.iv_playlist_name;
      ImageView ivPlaylistName = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylistName == null) {
        break missingId;
      }

      id = R.id.iv_server_url;
      ImageView ivServerUrl = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivServerUrl == null) {
        break missingId;
      }

      id = R.id.iv_username;
      ImageView ivUsername = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivUsername == null) {
        break missingId;
      }

      id = R.id.tv_login_button;
      TextView tvLoginButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginButton == null) {
        break missingId;
      }

      id = R.id.tv_login_with_mobile_button;
      TextView tvLoginWithMobileButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoginWithMobileButton == null) {
        break missingId;
      }

      id = R.id.tv_switch_playlist_button;
      TextView tvSwitchPlaylistButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchPlaylistButton == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_conditions_1;
      TextView tvTermsAndConditions1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions1 == null) {
        break missingId;
      }

      id = R.id.tv_terms_and_conditions_2;
      TextView tvTermsAndConditions2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTermsAndConditions2 == null) {
        break missingId;
      }

      id = R.id.viewDialogShadow;
      View viewDialogShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogShadow == null) {
        break missingId;
      }

      // Reached only after every lookup has succeeded. The root appears here cast for rootView and
      // again as background, so both fields refer to one object.
      return new ActivityLoginBinding((ConstraintLayout) rootView, background, clBottomContainer,
          clEye, clFieldsContainer, clLoginButton, clLoginWithMobileButton, clPassword,
          clPasswordChild, clPlaylistName, clPlaylistNameChild, clServerUrl, clServerUrlChild,
          clSliderContainer, clSwitchPlaylistButton, clUsername, clUsernameChild,
          containerLoginButton, containerLoginWithMobile, guidelineBottom, guidelineBottom2,
          guidelineCenter, guidelineEnd, guidelineStart, guidelineTop, imageSlider, indicatorGroup,
          ivEye, ivLogo, ivPassword, ivPlaylistName, ivServerUrl, ivUsername, tvLoginButton,
          tvLoginWithMobileButton, tvSwitchPlaylistButton, tvTermsAndConditions1,
          tvTermsAndConditions2, viewDialogShadow);
    }
    // Only a break reaches this point, so id holds the first missing view. getResourceName turns
    // it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers need no try block, and a layout
    // missing any listed id fails at bind time rather than on later field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
