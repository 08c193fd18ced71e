/*
 * Binds the views of the fragment_profile layout to typed fields so callers can reach them without
 * repeated id lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated root straight to bind. bind
 * looks up each required id in a fixed order and builds the object only when every lookup
 * succeeds. The first absent id aborts with a NullPointerException that names it. Every field is
 * final and set once by the private constructor, which only bind calls, so an instance holds
 * nothing but these references and never changes.
 */
package com.brivotor.getseverythingtvboxapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.brivotor.getseverythingtvboxapp.R;

import androidx.viewbinding.ViewBindings;

/**
 * Final class with a private constructor, so every instance comes out of bind, directly or through
 * inflate.
 */
public final class FragmentProfileBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot and getRootLayout;
   * clRoot holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is found by its id in bind and is never null once the object exists,
   * because bind refuses to build a binding while any lookup is missing.
   */
  @NonNull
  public final ConstraintLayout clAnnouncements;

  @NonNull
  public final ConstraintLayout clCatchup;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clMultiscreen;

  @NonNull
  public final ConstraintLayout clProfileName;

  @NonNull
  public final ConstraintLayout clRefreshContent;

  @NonNull
  public final ConstraintLayout clSettings;

  @NonNull
  public final ConstraintLayout clSwitchPlaylist;

  @NonNull
  public final ConstraintLayout clTvGuide;

  @NonNull
  public final LinearLayout containerAnnouncementBadge;

  @NonNull
  public final LinearLayout containerVersion;

  /**
   * bind casts the found view to Guideline, so a view of another type under this id fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final ImageView ivAnnouncements;

  @NonNull
  public final ImageView ivCatchup;

  @NonNull
  public final ImageView ivGuide;

  @NonNull
  public final ImageView ivMultiscreen;

  @NonNull
  public final ImageView ivMyAccount;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final ImageView ivSwitchPlaylist;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it refers to the same
   * ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvAnnouncements;

  @NonNull
  public final TextView tvAnnouncementsCount;

  @NonNull
  public final TextView tvCatchup;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvMultiscreen;

  @NonNull
  public final TextView tvMyAccount;

  @NonNull
  public final TextView tvProfileName;

  @NonNull
  public final TextView tvSettings;

  @NonNull
  public final TextView tvSwitchPlaylist;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only stores the references and does no checking of its own, so the non-null guarantee rests on
   * bind having verified every lookup first. The argument order must match the call in bind, since
   * many parameters share a type and a swap would still compile.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAnnouncements, @NonNull ConstraintLayout clCatchup,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clMultiscreen,
      @NonNull ConstraintLayout clProfileName, @NonNull ConstraintLayout clRefreshContent,
      @NonNull ConstraintLayout clSettings, @NonNull ConstraintLayout clSwitchPlaylist,
      @NonNull ConstraintLayout clTvGuide, @NonNull LinearLayout containerAnnouncementBadge,
      @NonNull LinearLayout containerVersion, @NonNull Guideline guidelineCenter,
      @NonNull ImageView ivAnnouncements, @NonNull ImageView ivCatchup,
      @NonNull ImageView ivGuide, @NonNull ImageView ivMultiscreen,
      @NonNull ImageView ivMyAccount, @NonNull ImageView ivSettings,
      @NonNull ImageView ivSwitchPlaylist, @NonNull ConstraintLayout clRoot,
      @NonNull TextView tvAnnouncements, @NonNull TextView tvAnnouncementsCount,
      @NonNull TextView tvCatchup, @NonNull TextView tvGuide, @NonNull TextView tvMultiscreen,
      @NonNull TextView tvMyAccount, @NonNull TextView tvProfileName, @NonNull TextView tvSettings,
      @NonNull TextView tvSwitchPlaylist, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.clAnnouncements = clAnnouncements;
    this.clCatchup = clCatchup;
    this.clContainer = clContainer;
    this.clMultiscreen = clMultiscreen;
    this.clProfileName = clProfileName;
    this.clRefreshContent = clRefreshContent;
    this.clSettings = clSettings;
    this.clSwitchPlaylist = clSwitchPlaylist;
    this.clTvGuide = clTvGuide;
    this.containerAnnouncementBadge = containerAnnouncementBadge;
    this.containerVersion = containerVersion;
    this.guidelineCenter = guidelineCenter;
    this.ivAnnouncements = ivAnnouncements;
    this.ivCatchup = ivCatchup;
    this.ivGuide = ivGuide;
    this.ivMultiscreen = ivMultiscreen;
    this.ivMyAccount = ivMyAccount;
    this.ivSettings = ivSettings;
    this.ivSwitchPlaylist = ivSwitchPlaylist;
    this.clRoot = clRoot;
    this.tvAnnouncements = tvAnnouncements;
    this.tvAnnouncementsCount = tvAnnouncementsCount;
    this.tvCatchup = tvCatchup;
    this.tvGuide = tvGuide;
    this.tvMultiscreen = tvMultiscreen;
    this.tvMyAccount = tvMyAccount;
    this.tvProfileName = tvProfileName;
    this.tvSettings = tvSettings;
    this.tvSwitchPlaylist = tvSwitchPlaylist;
    this.tvVersion = tvVersion;
  }

  /**
   * Returns the root typed as View by delegating to getRootLayout, so both accessors hand back the
   * same object.
   */
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  /**
   * Typed accessor for callers that need ConstraintLayout methods on the root without casting.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent, so no container supplies layout params and nothing is
   * attached.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since the attach branch calls
   * parent.addView without a null check.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is
    // passed only so the root receives layout params suited to it, and the attach is done in the
    // next step.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // The attach happens before bind runs, so if bind throws, parent still holds the new root.
      parent.addView(root);
    }
    // Hands the fresh root to bind, which does the id lookups and throws if the layout lacks a
    // required id.
    return bind(root);
  }

  /**
   * Accepts any view, but a root that is not a ConstraintLayout fails with ClassCastException at
   * the clRoot cast once the lookups before it succeed. Example: if cl_announcements and
   * cl_catchup are found but cl_container is absent, id holds R.id.cl_container when the break
   * fires, and the exception names that resource.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // id is set before each lookup so the error below can name the missing view.
    int id;
    // A break out of this labeled block skips the return, so the code after the block runs only
    // when some lookup came back null.
    missingId: {
      id = R.id.cl_announcements;
      // ViewBindings.findChildViewById searches the root's descendants for the id. The cast
      // assumes the layout declares a ConstraintLayout there.
      ConstraintLayout clAnnouncements = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAnnouncements == null) {
        break missingId;
      }

      id = R.id.cl_catchup;
      ConstraintLayout clCatchup = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clCatchup == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_multiscreen;
      ConstraintLayout clMultiscreen = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMultiscreen == null) {
        break missingId;
      }

      id = R.id.cl_profile_name;
      ConstraintLayout clProfileName = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clProfileName == null) {
        break missingId;
      }

      id = R.id.cl_refresh_content;
      ConstraintLayout clRefreshContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clRefreshContent == null) {
        break missingId;
      }

      id = R.id.cl_settings;
      ConstraintLayout clSettings = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSettings == null) {
        break missingId;
      }

      id = R.id.cl_switch_playlist;
      ConstraintLayout clSwitchPlaylist = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clSwitchPlaylist == null) {
        break missingId;
      }

      id = R.id.cl_tv_guide;
      ConstraintLayout clTvGuide = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTvGuide == null) {
        break missingId;
      }

      id = R.id.container_announcement_badge;
      LinearLayout containerAnnouncementBadge = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerAnnouncementBadge == null) {
        break missingId;
      }

      id = R.id.container_version;
      LinearLayout containerVersion = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerVersion == null) {
        break missingId;
      }

      id = R.id.guideline_center;
      Guideline guidelineCenter = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guidelineCenter == null) {
        break missingId;
      }

      id = R.id.iv_announcements;
      ImageView ivAnnouncements = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnnouncements == null) {
        break missingId;
      }

      id = R.id.iv_catchup;
      ImageView ivCatchup = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCatchup == null) {
        break missingId;
      }

      id = R.id.iv_guide;
      ImageView ivGuide = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGuide == null) {
        break missingId;
      }

      id = R.id.iv_multiscreen;
      ImageView ivMultiscreen = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMultiscreen == null) {
        break missingId;
      }

      id = R.id.iv_my_account;
      ImageView ivMyAccount = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMyAccount == null) {
        break missingId;
      }

      id = R.id.iv_settings;
      ImageView ivSettings = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSettings == null) {
        break missingId;
      }

      id = R.id.iv_switch_playlist;
      ImageView ivSwitchPlaylist = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSwitchPlaylist == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not reassigned here and this step cannot
      // lead to the missing-view path.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tv_announcements;
      TextView tvAnnouncements = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncements == null) {
        break missingId;
      }

      id = R.id.tv_announcements_count;
      TextView tvAnnouncementsCount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncementsCount == null) {
        break missingId;
      }

      id = R.id.tv_catchup;
      TextView tvCatchup = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCatchup == null) {
        break missingId;
      }

      id = R.id.tv_guide;
      TextView tvGuide = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGuide == null) {
        break missingId;
      }

      id = R.id.tv_multiscreen;
      TextView tvMultiscreen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMultiscreen == null) {
        break missingId;
      }

      id = R.id.tv_my_account;
      TextView tvMyAccount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMyAccount == null) {
        break missingId;
      }

      id = R.id.tv_profile_name;
      TextView tvProfileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProfileName == null) {
        break missingId;
      }

      id = R.id.tv_settings;
      TextView tvSettings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSettings == null) {
        break missingId;
      }

      id = R.id.tv_switch_playlist;
      TextView tvSwitchPlaylist = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchPlaylist == null) {
        break missingId;
      }

      // Last required lookup; reaching the return below means every id before it resolved.
      id = R.id.tv_version;
      TextView tvVersion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // rootView is cast again for the private field, and clRoot, passed alongside it, is the same
      // object, so both fields alias one view.
      return new FragmentProfileBinding((ConstraintLayout) rootView, clAnnouncements, clCatchup,
          clContainer, clMultiscreen, clProfileName, clRefreshContent, clSettings,
          clSwitchPlaylist, clTvGuide, containerAnnouncementBadge, containerVersion,
          guidelineCenter, ivAnnouncements, ivCatchup, ivGuide, ivMultiscreen, ivMyAccount,
          ivSettings, ivSwitchPlaylist, clRoot, tvAnnouncements, tvAnnouncementsCount, tvCatchup,
          tvGuide, tvMultiscreen, tvMyAccount, tvProfileName, tvSettings, tvSwitchPlaylist,
          tvVersion);
    }
    // getResourceName turns the numeric id of the failed lookup into its full resource name, so
    // the message points at the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
