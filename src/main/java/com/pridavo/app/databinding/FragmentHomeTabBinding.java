/*
 * Binds the home tab layout to typed fields. inflate builds the view tree, bind checks that each
 * required child id exists under the root, and the constructor stores what bind found. Most views
 * are held under two names, a generic field such as firstTile and a screen field such as
 * tileCurrentMoon, and both point at the same object, so a change made through either name reaches
 * one view. Several screen fields are instead looked up from the root inside the constructor, and
 * bind does not check them. If any checked child is missing, bind throws an exception that names
 * its resource and returns no binding.
 */
package com.pridavo.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.divider.MaterialDivider;
import com.sanojpunchihewa.glowbutton.GlowButton;
import com.pridavo.app.presentation.widget.PartnerDropdownView;
import com.pridavo.app.presentation.widget.ReadMoreTextView;
import com.pridavo.app.presentation.widget.SpellProgressWidget;
import com.pridavo.app.presentation.widget.phaseelementslist.PartnerListWidget;
import com.pridavo.app.presentation.widget.phaseelementslist.PhaseElementListWidget;
import com.pridavo.app.presentation.widget.tile.TileWidget;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and set once in the constructor, so a binding describes exactly one
 * inflated tree and cannot be re-pointed at another.
 */
public final class FragmentHomeTabBinding implements ViewBinding {
  /**
   * Top of the inflated layout, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so a root of any other class fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Also exposed as appBarLayout; both names hold this one view.
   */
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Same object as btnNudgePartner.
   */
  @NonNull
  public final GlowButton glowButton;

  /**
   * Same object as tvAddPartner. The tv fields take firstText through fourteenthText in the order
   * the constructor lists them.
   */
  @NonNull
  public final AppCompatTextView firstText;

  /**
   * Same object as buttonCrystalBallAction.
   */
  @NonNull
  public final AppCompatButton firstButton;

  /**
   * Same object as btnActionOnThisDay.
   */
  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final AppCompatButton thirdButton;

  @NonNull
  public final AppCompatButton fourthButton;

  /**
   * Same object as containerBlockCasting.
   */
  @NonNull
  public final ConstraintLayout firstContainer;

  /**
   * Same object as containerCurrentMoonZodiac.
   */
  @NonNull
  public final ConstraintLayout secondContainer;

  /**
   * The only LinearLayout among the containers; it is aliased as datePhasesContainer, not through
   * the numbered container order.
   */
  @NonNull
  public final LinearLayout linearContainer;

  /**
   * Same object as containerOnThisDay.
   */
  @NonNull
  public final ConstraintLayout thirdContainer;

  /**
   * Same object as containerPartnerMode.
   */
  @NonNull
  public final ConstraintLayout fourthContainer;

  /**
   * Same object as containerPartnerSpell.
   */
  @NonNull
  public final ConstraintLayout fifthContainer;

  /**
   * Same object as containerSinglePartner.
   */
  @NonNull
  public final ConstraintLayout sixthContainer;

  /**
   * Same object as containerPartnersList.
   */
  @NonNull
  public final PartnerListWidget partnerList;

  /**
   * Same object as containerTiles.
   */
  @NonNull
  public final ConstraintLayout seventhContainer;

  /**
   * Same object as contentViewTitleBar.
   */
  @NonNull
  public final ConstraintLayout eighthContainer;

  /**
   * Same object as currentPhaseElements.
   */
  @NonNull
  public final PhaseElementListWidget topPhaseList;

  /**
   * Same object as crystalBallElements.
   */
  @NonNull
  public final PhaseElementListWidget bottomPhaseList;

  /**
   * The nine dividers map in order to the divider fields, first to dividerCurrentMoon and ninth to
   * dividerYourPartner.
   */
  @NonNull
  public final MaterialDivider firstDivider;

  @NonNull
  public final MaterialDivider secondDivider;

  @NonNull
  public final MaterialDivider thirdDivider;

  @NonNull
  public final MaterialDivider fourthDivider;

  @NonNull
  public final MaterialDivider fifthDivider;

  @NonNull
  public final MaterialDivider sixthDivider;

  @NonNull
  public final MaterialDivider seventhDivider;

  @NonNull
  public final MaterialDivider eighthDivider;

  @NonNull
  public final MaterialDivider ninthDivider;

  /**
   * Same object as imageCurrentMoonZodiac.
   */
  @NonNull
  public final AppCompatImageView firstImage;

  /**
   * Same object as imageViewLockOnThisDay.
   */
  @NonNull
  public final AppCompatImageView secondImage;

  /**
   * Same object as ivAddPartner.
   */
  @NonNull
  public final AppCompatImageView thirdImage;

  /**
   * Same object as ivOnThisDay.
   */
  @NonNull
  public final AppCompatImageView fourthImage;

  /**
   * Same object as ivHeaderBottomShadow. It is aliased later in the constructor than the other
   * images.
   */
  @NonNull
  public final AppCompatImageView fifthImage;

  /**
   * Same object as ecvPartner.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Same object as svMain.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Same object as clSpellCastSuccess.
   */
  @NonNull
  public final SpellProgressWidget spellProgress;

  /**
   * The six tiles map in order to tileCurrentMoon, tileCurrentPhase, tileCycleForecast,
   * tileCrystalBall, tileGalreVel and tileCharity.
   */
  @NonNull
  public final TileWidget firstTile;

  @NonNull
  public final TileWidget secondTile;

  @NonNull
  public final TileWidget thirdTile;

  @NonNull
  public final TileWidget fourthTile;

  @NonNull
  public final TileWidget fifthTile;

  @NonNull
  public final TileWidget sixthTile;

  /**
   * Same object as tvAddPeriod.
   */
  @NonNull
  public final AppCompatTextView secondText;

  /**
   * Same object as tvBackToToday.
   */
  @NonNull
  public final AppCompatTextView thirdText;

  /**
   * Same object as tvCurrentZodiacSubTitle.
   */
  @NonNull
  public final AppCompatTextView fourthText;

  /**
   * Same object as tvCurrentZodiacTimeRange.
   */
  @NonNull
  public final AppCompatTextView fifthText;

  /**
   * Same object as tvDescriptionOnThisDay.
   */
  @NonNull
  public final AppCompatTextView sixthText;

  /**
   * Same object as tvNextCast. This is a different view from seventhLabel.
   */
  @NonNull
  public final AppCompatTextView seventhText;

  /**
   * Same object as tvPartnerChange.
   */
  @NonNull
  public final AppCompatTextView eighthText;

  /**
   * Same object as tvPartnerDropdownDescription.
   */
  @NonNull
  public final AppCompatTextView ninthText;

  /**
   * Same object as tvPartnerName.
   */
  @NonNull
  public final AppCompatTextView tenthText;

  /**
   * Same object as tvPartnerSeen. This is a different view from eleventhLabel.
   */
  @NonNull
  public final AppCompatTextView eleventhText;

  /**
   * Same object as tvSpellCastSuccessPeakInfluence.
   */
  @NonNull
  public final AppCompatTextView twelfthText;

  /**
   * Same object as tvSpellCastSuccessText.
   */
  @NonNull
  public final AppCompatTextView thirteenthText;

  /**
   * Same object as tvSpellCastSuccessTitle.
   */
  @NonNull
  public final AppCompatTextView fourteenthText;

  // Names the screen reads, bound to the views of the layout.
  @NonNull
  public final TileWidget tileCurrentMoon;

  /**
   * Each screen field from here down to datePhasesContainer is only a second reference to a view
   * stored in a generic field above. Changing which generic view it points to means editing the
   * constructor, not bind.
   */
  @NonNull
  public final TileWidget tileCurrentPhase;

  @NonNull
  public final TileWidget tileCycleForecast;

  @NonNull
  public final TileWidget tileCrystalBall;

  @NonNull
  public final TileWidget tileGalreVel;

  @NonNull
  public final TileWidget tileCharity;

  @NonNull
  public final MaterialDivider dividerCurrentMoon;

  @NonNull
  public final MaterialDivider dividerCurrentPhase;

  @NonNull
  public final MaterialDivider dividerCycleForecast;

  @NonNull
  public final MaterialDivider dividerCrystalBall;

  @NonNull
  public final MaterialDivider dividerGalreVel;

  @NonNull
  public final MaterialDivider dividerCharity;

  @NonNull
  public final MaterialDivider dividerOnThisDay;

  @NonNull
  public final MaterialDivider dividerPartnerMode;

  @NonNull
  public final MaterialDivider dividerYourPartner;

  @NonNull
  public final PhaseElementListWidget currentPhaseElements;

  @NonNull
  public final PhaseElementListWidget crystalBallElements;

  @NonNull
  public final PartnerListWidget containerPartnersList;

  @NonNull
  public final SpellProgressWidget clSpellCastSuccess;

  @NonNull
  public final LottieAnimationView ecvPartner;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final GlowButton btnNudgePartner;

  @NonNull
  public final AppCompatButton buttonCrystalBallAction;

  @NonNull
  public final AppCompatButton btnActionOnThisDay;

  @NonNull
  public final AppCompatImageView imageCurrentMoonZodiac;

  @NonNull
  public final AppCompatImageView imageViewLockOnThisDay;

  @NonNull
  public final AppCompatImageView ivAddPartner;

  @NonNull
  public final AppCompatImageView ivOnThisDay;

  @NonNull
  public final AppCompatTextView tvAddPartner;

  @NonNull
  public final AppCompatTextView tvAddPeriod;

  @NonNull
  public final AppCompatTextView tvBackToToday;

  @NonNull
  public final AppCompatTextView tvCurrentZodiacSubTitle;

  @NonNull
  public final AppCompatTextView tvCurrentZodiacTimeRange;

  @NonNull
  public final AppCompatTextView tvDescriptionOnThisDay;

  @NonNull
  public final AppCompatTextView tvNextCast;

  @NonNull
  public final AppCompatTextView tvPartnerChange;

  @NonNull
  public final AppCompatTextView tvPartnerDropdownDescription;

  @NonNull
  public final AppCompatTextView tvPartnerName;

  @NonNull
  public final AppCompatTextView tvPartnerSeen;

  @NonNull
  public final AppCompatTextView tvSpellCastSuccessPeakInfluence;

  @NonNull
  public final AppCompatTextView tvSpellCastSuccessText;

  @NonNull
  public final AppCompatTextView tvSpellCastSuccessTitle;

  @NonNull
  public final ConstraintLayout containerBlockCasting;

  @NonNull
  public final ConstraintLayout containerCurrentMoonZodiac;

  @NonNull
  public final ConstraintLayout containerOnThisDay;

  @NonNull
  public final ConstraintLayout containerPartnerMode;

  @NonNull
  public final ConstraintLayout containerPartnerSpell;

  @NonNull
  public final ConstraintLayout containerSinglePartner;

  @NonNull
  public final ConstraintLayout containerTiles;

  @NonNull
  public final ConstraintLayout contentViewTitleBar;

  @NonNull
  public final LinearLayout datePhasesContainer;

  /**
   * Filled by findViewById in the constructor rather than passed in by bind, so bind's missing-id
   * check never covers it. It holds whatever findViewById returns for this id under the root.
   */
  @NonNull
  public final AppCompatTextView tvTitleOnThisDay;

  /**
   * Looked up in the constructor like tvTitleOnThisDay, outside bind's checks.
   */
  @NonNull
  public final LinearLayout bodyPhasesContainer;

  @NonNull
  public final ConstraintLayout contentViewCastASpell;

  /**
   * Typed as plain View, so it accepts any view class carrying this id without a cast.
   */
  @NonNull
  public final View vLockedCharity;

  /**
   * Typed as ReadMoreTextView; findViewById's generic return is cast to this type on assignment.
   */
  @NonNull
  public final ReadMoreTextView ytvCurrentZodiacDescription;

  @NonNull
  public final PartnerDropdownView partnerDropdown;

  /**
   * Second name for appBar, assigned from the same constructor argument.
   */
  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Second name for fifthImage.
   */
  @NonNull
  public final AppCompatImageView ivHeaderBottomShadow;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout summaryLayout;

  /**
   * Looked up by its own id in the constructor; it is not the same field as secondImage.
   */
  @NonNull
  public final AppCompatImageView secondIcon;

  /**
   * Separate from seventhText; found by its own id in the constructor.
   */
  @NonNull
  public final AppCompatTextView seventhLabel;

  /**
   * Separate from eleventhText; found by its own id in the constructor.
   */
  @NonNull
  public final AppCompatTextView eleventhLabel;

  public FragmentHomeTabBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull GlowButton glowButton, @NonNull AppCompatTextView firstText,
      @NonNull AppCompatButton firstButton, @NonNull AppCompatButton secondButton,
      @NonNull AppCompatButton thirdButton, @NonNull AppCompatButton fourthButton,
      @NonNull ConstraintLayout firstContainer, @NonNull ConstraintLayout secondContainer,
      @NonNull LinearLayout linearContainer, @NonNull ConstraintLayout thirdContainer,
      @NonNull ConstraintLayout fourthContainer, @NonNull ConstraintLayout fifthContainer,
      @NonNull ConstraintLayout sixthContainer, @NonNull PartnerListWidget partnerList,
      @NonNull ConstraintLayout seventhContainer, @NonNull ConstraintLayout eighthContainer,
      @NonNull PhaseElementListWidget topPhaseList, @NonNull PhaseElementListWidget bottomPhaseList,
      @NonNull MaterialDivider firstDivider, @NonNull MaterialDivider secondDivider,
      @NonNull MaterialDivider thirdDivider, @NonNull MaterialDivider fourthDivider,
      @NonNull MaterialDivider fifthDivider, @NonNull MaterialDivider sixthDivider,
      @NonNull MaterialDivider seventhDivider, @NonNull MaterialDivider eighthDivider,
      @NonNull MaterialDivider ninthDivider, @NonNull AppCompatImageView firstImage,
      @NonNull AppCompatImageView secondImage, @NonNull AppCompatImageView thirdImage,
      @NonNull AppCompatImageView fourthImage, @NonNull AppCompatImageView fifthImage,
      @NonNull LottieAnimationView animationView, @NonNull NestedScrollView scrollView,
      @NonNull SpellProgressWidget spellProgress, @NonNull TileWidget firstTile,
      @NonNull TileWidget secondTile, @NonNull TileWidget thirdTile,
      @NonNull TileWidget fourthTile, @NonNull TileWidget fifthTile,
      @NonNull TileWidget sixthTile, @NonNull AppCompatTextView secondText,
      @NonNull AppCompatTextView thirdText, @NonNull AppCompatTextView fourthText,
      @NonNull AppCompatTextView fifthText, @NonNull AppCompatTextView sixthText,
      @NonNull AppCompatTextView seventhText, @NonNull AppCompatTextView eighthText,
      @NonNull AppCompatTextView ninthText, @NonNull AppCompatTextView tenthText,
      @NonNull AppCompatTextView eleventhText, @NonNull AppCompatTextView twelfthText,
      @NonNull AppCompatTextView thirteenthText, @NonNull AppCompatTextView fourteenthText) {
    // The generic fields are stored first. The aliases below then reuse these same parameters, so
    // each pair shares one instance.
    this.rootView = rootView;
    this.appBar = appBar;
    this.glowButton = glowButton;
    this.firstText = firstText;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.firstContainer = firstContainer;
    this.secondContainer = secondContainer;
    this.linearContainer = linearContainer;
    this.thirdContainer = thirdContainer;
    this.fourthContainer = fourthContainer;
    this.fifthContainer = fifthContainer;
    this.sixthContainer = sixthContainer;
    this.partnerList = partnerList;
    this.seventhContainer = seventhContainer;
    this.eighthContainer = eighthContainer;
    this.topPhaseList = topPhaseList;
    this.bottomPhaseList = bottomPhaseList;
    this.firstDivider = firstDivider;
    this.secondDivider = secondDivider;
    this.thirdDivider = thirdDivider;
    this.fourthDivider = fourthDivider;
    this.fifthDivider = fifthDivider;
    this.sixthDivider = sixthDivider;
    this.seventhDivider = seventhDivider;
    this.eighthDivider = eighthDivider;
    this.ninthDivider = ninthDivider;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.fourthImage = fourthImage;
    this.fifthImage = fifthImage;
    this.animationView = animationView;
    this.scrollView = scrollView;
    this.spellProgress = spellProgress;
    this.firstTile = firstTile;
    this.secondTile = secondTile;
    this.thirdTile = thirdTile;
    this.fourthTile = fourthTile;
    this.fifthTile = fifthTile;
    this.sixthTile = sixthTile;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.fourteenthText = fourteenthText;
    // From here on, each screen-named field is pointed at an object already stored above. For
    // example, tileCurrentMoon and firstTile end up as the same TileWidget, so there are no copies
    // to keep in sync.
    this.tileCurrentMoon = firstTile;
    this.tileCurrentPhase = secondTile;
    this.tileCycleForecast = thirdTile;
    this.tileCrystalBall = fourthTile;
    this.tileGalreVel = fifthTile;
    this.tileCharity = sixthTile;
    // The dividers map in declaration order: firstDivider to dividerCurrentMoon through
    // ninthDivider to dividerYourPartner.
    this.dividerCurrentMoon = firstDivider;
    this.dividerCurrentPhase = secondDivider;
    this.dividerCycleForecast = thirdDivider;
    this.dividerCrystalBall = fourthDivider;
    this.dividerGalreVel = fifthDivider;
    this.dividerCharity = sixthDivider;
    this.dividerOnThisDay = seventhDivider;
    this.dividerPartnerMode = eighthDivider;
    this.dividerYourPartner = ninthDivider;
    this.currentPhaseElements = topPhaseList;
    this.crystalBallElements = bottomPhaseList;
    this.containerPartnersList = partnerList;
    this.clSpellCastSuccess = spellProgress;
    this.ecvPartner = animationView;
    this.svMain = scrollView;
    // Buttons map as glowButton to btnNudgePartner, firstButton to buttonCrystalBallAction and
    // secondButton to btnActionOnThisDay.
    this.btnNudgePartner = glowButton;
    this.buttonCrystalBallAction = firstButton;
    this.btnActionOnThisDay = secondButton;
    // firstImage to fourthImage are aliased here; fifthImage is aliased further down as
    // ivHeaderBottomShadow.
    this.imageCurrentMoonZodiac = firstImage;
    this.imageViewLockOnThisDay = secondImage;
    this.ivAddPartner = thirdImage;
    this.ivOnThisDay = fourthImage;
    // The fourteen text views map strictly in order, firstText to tvAddPartner through
    // fourteenthText to tvSpellCastSuccessTitle.
    this.tvAddPartner = firstText;
    this.tvAddPeriod = secondText;
    this.tvBackToToday = thirdText;
    this.tvCurrentZodiacSubTitle = fourthText;
    this.tvCurrentZodiacTimeRange = fifthText;
    this.tvDescriptionOnThisDay = sixthText;
    this.tvNextCast = seventhText;
    this.tvPartnerChange = eighthText;
    this.tvPartnerDropdownDescription = ninthText;
    this.tvPartnerName = tenthText;
    this.tvPartnerSeen = eleventhText;
    this.tvSpellCastSuccessPeakInfluence = twelfthText;
    this.tvSpellCastSuccessText = thirteenthText;
    this.tvSpellCastSuccessTitle = fourteenthText;
    // The eight ConstraintLayout containers map in order; linearContainer is handled separately on
    // the line after them.
    this.containerBlockCasting = firstContainer;
    this.containerCurrentMoonZodiac = secondContainer;
    this.containerOnThisDay = thirdContainer;
    this.containerPartnerMode = fourthContainer;
    this.containerPartnerSpell = fifthContainer;
    this.containerSinglePartner = sixthContainer;
    this.containerTiles = seventhContainer;
    this.contentViewTitleBar = eighthContainer;
    this.datePhasesContainer = linearContainer;
    // Unlike the lines above, these run findViewById on the root during construction, each walking
    // the view tree. They use named resource ids and are never checked by bind.
    this.tvTitleOnThisDay = rootView.findViewById(com.pridavo.app.R.id.tvTitleOnThisDay);
    this.bodyPhasesContainer = rootView.findViewById(com.pridavo.app.R.id.bodyPhasesContainer);
    this.contentViewCastASpell = rootView.findViewById(com.pridavo.app.R.id.contentViewCastASpell);
    // Assigned as a plain View, so this lookup needs no cast.
    this.vLockedCharity = rootView.findViewById(com.pridavo.app.R.id.vLockedCharity);
    this.ytvCurrentZodiacDescription = rootView.findViewById(com.pridavo.app.R.id.ytvCurrentZodiacDescription);
    this.partnerDropdown = rootView.findViewById(com.pridavo.app.R.id.partnerDropdown);
    // appBar is stored a second time under this name, so both fields hold one AppBarLayout.
    this.appBarLayout = appBar;
    // fifthImage gets its screen name here, apart from the other image aliases above.
    this.ivHeaderBottomShadow = fifthImage;
    // bodyLayout and summaryLayout are found by id in the constructor, as the fields above are.
    this.bodyLayout = rootView.findViewById(com.pridavo.app.R.id.bodyLayout);
    this.summaryLayout = rootView.findViewById(com.pridavo.app.R.id.summaryLayout);
    this.secondIcon = rootView.findViewById(com.pridavo.app.R.id.secondIcon);
    this.seventhLabel = rootView.findViewById(com.pridavo.app.R.id.seventhLabel);
    this.eleventhLabel = rootView.findViewById(com.pridavo.app.R.id.eleventhLabel);
  }

  /**
   * Returns the same root instance given to the constructor, typed as View to meet the ViewBinding
   * contract.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater does not resolve the root's layout params against a
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is asked for. The parent only supplies
    // layout params here, and inflate then returns the layout's own root, not the parent.
    View root = inflater.inflate(2131492942, parent, false);
    // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if bind throws, the view has already been added to the parent.
    return bind(root);
  }

  /**
   * Can also be used on a view inflated elsewhere, provided it is a ConstraintLayout that holds
   * every required id below.
   */
  @NonNull
  public static FragmentHomeTabBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    // Labeled block: any break leaves it with id still set to the lookup that failed, and the code
    // after the block turns that id into a resource name. Reaching the return inside the block
    // means every lookup succeeded.
    missingId: {
      id = 2131296383;
      // The cast runs before the null test, so a child with this id but of another class throws
      // ClassCastException instead of the missing-view error.
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Example: if appBar is found but no child carries this id, id still holds this value when
      // the break runs, and the message names this resource, not the app bar.
      id = 2131296423;
      GlowButton glowButton = (GlowButton) ViewBindings.findChildViewById(rootView, id);
      if (glowButton == null) {
        break missingId;
      }

      id = 2131296428;
      AppCompatTextView firstText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = 2131296434;
      AppCompatButton firstButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }

      id = 2131296436;
      AppCompatButton secondButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }

      id = 2131296438;
      AppCompatButton thirdButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (thirdButton == null) {
        break missingId;
      }

      id = 2131296450;
      AppCompatButton fourthButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (fourthButton == null) {
        break missingId;
      }

      id = 2131296517;
      ConstraintLayout firstContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (firstContainer == null) {
        break missingId;
      }

      id = 2131296519;
      ConstraintLayout secondContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (secondContainer == null) {
        break missingId;
      }

      // Checks run in the order written here, which is not the order of the id values. That order
      // only decides which id is reported when several are missing.
      id = 2131296531;
      LinearLayout linearContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearContainer == null) {
        break missingId;
      }

      id = 2131296520;
      ConstraintLayout thirdContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (thirdContainer == null) {
        break missingId;
      }

      id = 2131296521;
      ConstraintLayout fourthContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fourthContainer == null) {
        break missingId;
      }

      id = 2131296522;
      ConstraintLayout fifthContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (fifthContainer == null) {
        break missingId;
      }

      id = 2131296523;
      ConstraintLayout sixthContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (sixthContainer == null) {
        break missingId;
      }

      id = 2131296524;
      PartnerListWidget partnerList = (PartnerListWidget) ViewBindings.findChildViewById(rootView, id);
      if (partnerList == null) {
        break missingId;
      }

      id = 2131296525;
      ConstraintLayout seventhContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (seventhContainer == null) {
        break missingId;
      }

      id = 2131296536;
      ConstraintLayout eighthContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (eighthContainer == null) {
        break missingId;
      }

      // Only its presence is required; the result is dropped and no field keeps this
      // CoordinatorLayout.
      id = 2131296543;
      if ((CoordinatorLayout) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131296548;
      PhaseElementListWidget topPhaseList = (PhaseElementListWidget) ViewBindings.findChildViewById(rootView, id);
      if (topPhaseList == null) {
        break missingId;
      }

      id = 2131296549;
      PhaseElementListWidget bottomPhaseList = (PhaseElementListWidget) ViewBindings.findChildViewById(rootView, id);
      if (bottomPhaseList == null) {
        break missingId;
      }

      // Presence-only check; this divider must exist but is not among the nine stored dividers.
      id = 2131296586;
      if ((MaterialDivider) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131296587;
      MaterialDivider firstDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (firstDivider == null) {
        break missingId;
      }

      id = 2131296588;
      MaterialDivider secondDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      id = 2131296589;
      MaterialDivider thirdDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (thirdDivider == null) {
        break missingId;
      }

      id = 2131296590;
      MaterialDivider fourthDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (fourthDivider == null) {
        break missingId;
      }

      id = 2131296591;
      MaterialDivider fifthDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (fifthDivider == null) {
        break missingId;
      }

      id = 2131296592;
      MaterialDivider sixthDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (sixthDivider == null) {
        break missingId;
      }

      id = 2131296593;
      MaterialDivider seventhDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (seventhDivider == null) {
        break missingId;
      }

      id = 2131296594;
      MaterialDivider eighthDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (eighthDivider == null) {
        break missingId;
      }

      id = 2131296595;
      MaterialDivider ninthDivider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (ninthDivider == null) {
        break missingId;
      }

      // Two guidelines must exist for binding to succeed, though neither is stored.
      id = 2131296658;
      if ((Guideline) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131296659;
      if ((Guideline) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131296691;
      AppCompatImageView firstImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      // Required image that is checked and dropped, so it has no field despite being mandatory.
      id = 2131296692;
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131296699;
      AppCompatImageView secondImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = 2131296700;
      AppCompatImageView thirdImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      // Another presence-only image check; it sits between thirdImage and fourthImage in the
      // failure order.
      id = 2131296716;
      if ((AppCompatImageView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131296720;
      AppCompatImageView fourthImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fourthImage == null) {
        break missingId;
      }

      id = 2131296719;
      AppCompatImageView fifthImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fifthImage == null) {
        break missingId;
      }

      // This Lottie view must exist, but only the next one is kept, as animationView.
      id = 2131296750;
      if ((LottieAnimationView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131296751;
      LottieAnimationView animationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // Becomes both scrollView and svMain.
      id = 2131297013;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Becomes both spellProgress and clSpellCastSuccess.
      id = 2131297056;
      SpellProgressWidget spellProgress = (SpellProgressWidget) ViewBindings.findChildViewById(rootView, id);
      if (spellProgress == null) {
        break missingId;
      }

      // The six tile lookups run in field order, so the first missing tile is the one reported.
      id = 2131297157;
      TileWidget firstTile = (TileWidget) ViewBindings.findChildViewById(rootView, id);
      if (firstTile == null) {
        break missingId;
      }

      id = 2131297158;
      TileWidget secondTile = (TileWidget) ViewBindings.findChildViewById(rootView, id);
      if (secondTile == null) {
        break missingId;
      }

      id = 2131297159;
      TileWidget thirdTile = (TileWidget) ViewBindings.findChildViewById(rootView, id);
      if (thirdTile == null) {
        break missingId;
      }

      id = 2131297160;
      TileWidget fourthTile = (TileWidget) ViewBindings.findChildViewById(rootView, id);
      if (fourthTile == null) {
        break missingId;
      }

      id = 2131297161;
      TileWidget fifthTile = (TileWidget) ViewBindings.findChildViewById(rootView, id);
      if (fifthTile == null) {
        break missingId;
      }

      id = 2131297162;
      TileWidget sixthTile = (TileWidget) ViewBindings.findChildViewById(rootView, id);
      if (sixthTile == null) {
        break missingId;
      }

      // secondText is looked up before the presence-only text checks that follow, so its id is
      // reported first if several texts are missing.
      id = 2131297221;
      AppCompatTextView secondText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Required text view that is checked but not stored.
      id = 2131297191;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297192;
      AppCompatTextView thirdText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirdText == null) {
        break missingId;
      }

      id = 2131297195;
      AppCompatTextView fourthText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fourthText == null) {
        break missingId;
      }

      id = 2131297196;
      AppCompatTextView fifthText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fifthText == null) {
        break missingId;
      }

      id = 2131297197;
      AppCompatTextView sixthText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (sixthText == null) {
        break missingId;
      }

      id = 2131297198;
      AppCompatTextView seventhText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (seventhText == null) {
        break missingId;
      }

      id = 2131297200;
      AppCompatTextView eighthText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (eighthText == null) {
        break missingId;
      }

      // These three text checks only confirm presence; none of the views is stored.
      id = 2131297204;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297205;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297206;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297210;
      AppCompatTextView ninthText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (ninthText == null) {
        break missingId;
      }

      id = 2131297211;
      AppCompatTextView tenthText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tenthText == null) {
        break missingId;
      }

      id = 2131297212;
      AppCompatTextView eleventhText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (eleventhText == null) {
        break missingId;
      }

      // Presence-only text check between eleventhText and twelfthText.
      id = 2131297213;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131297214;
      AppCompatTextView twelfthText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (twelfthText == null) {
        break missingId;
      }

      id = 2131297218;
      AppCompatTextView thirteenthText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (thirteenthText == null) {
        break missingId;
      }

      id = 2131297219;
      AppCompatTextView fourteenthText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fourteenthText == null) {
        break missingId;
      }

      // The last required child. Once it is found, no break remains and construction proceeds.
      id = 2131297220;
      if ((AppCompatTextView) ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      // The root is cast only here, after all child checks. A root of the wrong class therefore
      // fails only when every child was found. The argument order must match the constructor's
      // parameter order.
      return new FragmentHomeTabBinding((ConstraintLayout) rootView, appBar, glowButton,
          firstText, firstButton, secondButton, thirdButton, fourthButton, firstContainer,
          secondContainer, linearContainer, thirdContainer, fourthContainer, fifthContainer,
          sixthContainer, partnerList, seventhContainer, eighthContainer, topPhaseList,
          bottomPhaseList, firstDivider, secondDivider, thirdDivider, fourthDivider,
          fifthDivider, sixthDivider, seventhDivider, eighthDivider, ninthDivider, firstImage,
          secondImage, thirdImage, fourthImage, fifthImage, animationView, scrollView,
          spellProgress, firstTile, secondTile, thirdTile, fourthTile, fifthTile, sixthTile,
          secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText,
          ninthText, tenthText, eleventhText, twelfthText, thirteenthText, fourteenthText);
    }
    // Reached only through a break. getResourceName turns the failing numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
