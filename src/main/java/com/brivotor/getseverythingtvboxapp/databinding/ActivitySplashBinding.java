package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brivotor.getseverythingtvboxapp.R;
import com.brivotor.getseverythingtvboxapp.utils.FullScreenVideoView;

import androidx.viewbinding.ViewBindings;

/**
 * Encapsulates the view logic required for {@code activity_splash} layout.
 */
public final class ActivitySplashBinding {
  
  /**
   * The outermost layout, equivalent to {@link #getRoot()}.
   */
  private final ConstraintLayout rootView;
  
  /**
   * View of the layout: {@code activity_splash}.
   */
  public final ConstraintLayout background;
  
  /**
   * View of the layout: {@code activity_splash}.
   */
  public final LinearLayout containerCheckAuthorization;
  
  /**
   * View of the layout: {@code activity_splash}.
   */
  public final ImageView ivLogo;
  
  /**
   * View of the layout: {@code activity_splash}.
   */
  public final LinearLayout llTagline;
  
  /**
   * View of the layout: {@code activity_splash}.
   */
  public final TextView tvLink;
  
  /**
   * View of the layout: {@code activity_splash}.
   */
  public final TextView tvLink2;
  
  /**
   * View of the layout: {@code activity_splash}.
   */
  public final TextView tvLink3;
  
  /**
   * View of the layout: {@code activity_splash}.
   */
  public final FullScreenVideoView videoSplash;
  
  /**
   * background and rootView are always the same object, because bind passes the root for both.
   */
  private ActivitySplashBinding(final ConstraintLayout rootView, final ConstraintLayout background,
      final LinearLayout containerCheckAuthorization, final ImageView ivLogo,
      final LinearLayout llTagline, final TextView tvLink, final TextView tvLink2,
      final TextView tvLink3, final FullScreenVideoView videoSplash) {
    this.rootView = rootView;
    this.background = background;
    this.containerCheckAuthorization = containerCheckAuthorization;
    this.ivLogo = ivLogo;
    this.llTagline = llTagline;
    this.tvLink = tvLink;
    this.tvLink2 = tvLink2;
    this.tvLink3 = tvLink3;
    this.videoSplash = videoSplash;
  }

  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Get the incoming root of the layout.
   * @return the incoming root of the layout.
   */
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Inflate this binding from raw layout resource.
   * <p>This does <em>not</em> attach it to a parent view.</p>
   * 
   * @param inflater The inflater to use to inflate this binding.
   * @return An instance of the binding.
   */
  public static ActivitySplashBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflate this binding from raw layout resource.
   * <p>If {@code attachToParent} is true, automatically inserts
   * it into the parent view.</p>
   * 
   * @param inflater The inflater to use to inflate this binding.
   * @param parent The parent to inflate into.
   * @param attachToParent Whether to attach the inflated view to parent.
   * @return An instance of the binding.
   */
  public static ActivitySplashBinding inflate(final LayoutInflater inflater, final ViewGroup parent,
      final boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root, not the parent.
    // Attaching by hand with a null parent throws NullPointerException.
    final View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds this layout from existing raw resource view.
   * 
   * @param rootView Existing views let the binding holds them.
   * @return new binding to the existing views.
   */
  public static ActivitySplashBinding bind(final View rootView) {
    int id;
    // The root is cast before any lookup. If the root is not a ConstraintLayout, this fails at
    // once with ClassCastException and no child is searched.
    ConstraintLayout background = (ConstraintLayout)rootView;

    // The seven children are looked up in this order. The first one absent ends the block, and
    // only that ID is reported.
    missingId: {
    id = R.id.container_check_authorization;
    LinearLayout containerCheckAuthorization = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
    if (containerCheckAuthorization == null) {
      break missingId;
    }

    id = R.id.iv_logo;
    ImageView ivLogo = (ImageView)ViewBindings.findChildViewById(rootView, id);
    if (ivLogo == null) {
      break missingId;
    }

    id = R.id.ll_tagline;
    LinearLayout llTagline = (LinearLayout)ViewBindings.findChildViewById(rootView, id);
    if (llTagline == null) {
      break missingId;
    }

    id = R.id.tv_link;
    TextView tvLink = (TextView)ViewBindings.findChildViewById(rootView, id);
    if (tvLink == null) {
      break missingId;
    }

    id = R.id.tv_link2;
    TextView tvLink2 = (TextView)ViewBindings.findChildViewById(rootView, id);
    if (tvLink2 == null) {
      break missingId;
    }

    id = R.id.tv_link3;
    TextView tvLink3 = (TextView)ViewBindings.findChildViewById(rootView, id);
    if (tvLink3 == null) {
      break missingId;
    }

    id = R.id.video_splash;
    // The view with this ID must be a FullScreenVideoView or a subclass of it. Any other class
    // fails this cast with ClassCastException, not the missing-view error.
    FullScreenVideoView videoSplash = (FullScreenVideoView)ViewBindings.findChildViewById(rootView, id);
    if (videoSplash == null) {
      break missingId;
    }

    return new ActivitySplashBinding((ConstraintLayout) rootView, background,
      containerCheckAuthorization, ivLogo, llTagline, tvLink, tvLink2, tvLink3, videoSplash);
    }
    // id still holds the lookup that broke out of the block. The name reported is that of the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
