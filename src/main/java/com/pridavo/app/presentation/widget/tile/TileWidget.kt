/*
 * Builds a configurable card view: a ConstraintLayout that inflates its child views through a
 * binding, reads the Tile styleable attributes once in its constructor, and passes each value
 * through the same public setters that callers use at runtime. The title and subtitle setters also
 * make their views visible. Description and button visibility is set only by the separate
 * has-flags. A theme color tints the five title texts and the first button, and the three buttons
 * forward clicks to callback fields that may be set at any time after construction.
 */
package com.pridavo.app.presentation.widget.tile

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.pridavo.app.R
import com.pridavo.app.databinding.WidgetTileBinding
import com.pridavo.app.util.loadImageInto
import ui.binding.delegate.viewBinding
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

/**
 * Card view built from XML through the two-argument constructor, with no default style attribute
 * or resource (both 0). Each setter writes straight into the bound child views, so calls made
 * after inflation override what the attributes set.
 */
class TileWidget(
    context: Context,
    attr: AttributeSet?,
) : ConstraintLayout(context, attr, 0) {
    private val binding by viewBinding(WidgetTileBinding::inflate)
    /**
     * The callbacks run by the first, second and third buttons. Each stays null until its setter
     * is called, and a click on that button then does nothing. The setters take non-null lambdas,
     * so a callback can be replaced but not cleared.
     */
    private var actionButtonClickListener: (() -> Unit)? = null
    private var action2ButtonClickListener: (() -> Unit)? = null
    private var action3ButtonClickListener: (() -> Unit)? = null

    init {
        // Attributes left at their zero defaults are not applied.
        val styledAttrs = context.obtainStyledAttributes(attr, R.styleable.Tile, 0, 0)
        // A color attribute set explicitly to 0 (fully transparent) is also skipped, because it
        // matches the sentinel.
        styledAttrs.getColor(R.styleable.Tile_background_color, 0).takeIf { it != 0 }
            ?.also(::setTileBackgroundColor)
        styledAttrs.getDrawable(R.styleable.Tile_image)?.also(::setImage)
        // getDimension returns pixels as a float, and the setter truncates them, so 48.7px becomes
        // a width of 48.
        styledAttrs.getDimension(R.styleable.Tile_image_width, 0f).takeIf { it != 0f }
            ?.also(::setImageWidth)
        styledAttrs.getDimension(R.styleable.Tile_image_height, 0f).takeIf { it != 0f }
            ?.also(::setImageHeight)
        // This runs after the width attribute, so image_match_all overrides any image_width.
        if (styledAttrs.getBoolean(R.styleable.Tile_image_match_all, false)) {
            val layoutParams = binding.ivImage.layoutParams
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
            binding.ivImage.layoutParams = layoutParams
        }
        // Always applied, so without the attribute the image is tinted white.
        // ImageView.setColorFilter(int) uses SRC_ATOP, which paints the color over every opaque
        // pixel of the image.
        setImageTintColor(
            styledAttrs.getColor(
                R.styleable.Tile_image_color_filter,
                ContextCompat.getColor(context, R.color.colorWhite),
            ),
        )

        styledAttrs.getString(R.styleable.Tile_upper_title)?.also(::setUpperTitle)
        styledAttrs.getString(R.styleable.Tile_upper_sub_title)?.also(::setUpperSubTitle1)
        styledAttrs.getString(R.styleable.Tile_upper_sub_title_2)?.also(::setUpperSubTitle2)
        styledAttrs.getString(R.styleable.Tile_lower_title)?.also(::setLowerTitle)
        styledAttrs.getString(R.styleable.Tile_lower_sub_title)?.also(::setLowerSubTitle)

        // The visibility flag is applied separately because setDescription1 changes only the text.
        // A description given without has_description stays hidden.
        setHasDescription1(styledAttrs.getBoolean(R.styleable.Tile_has_description, false))
        styledAttrs.getString(R.styleable.Tile_description)?.also(::setDescription1)
        setDescription1Color(
            styledAttrs.getColor(
                R.styleable.Tile_description_color,
                ContextCompat.getColor(context, R.color.colorGrayLight),
            ),
        )
        // getDimensionPixelSize rounds to whole pixels. The size is then applied in PX units so it
        // is not scaled by density again: 14sp at a scale of 2 gives 28px.
        styledAttrs.getDimensionPixelSize(R.styleable.Tile_description_text_size, 0).takeIf { it != 0 }
            ?.also { setDescription1TextSize(it.toFloat()) }

        setHasDescription2(styledAttrs.getBoolean(R.styleable.Tile_has_description_2, false))
        styledAttrs.getString(R.styleable.Tile_description_2)?.also(::setDescription2)
        setDescription2Color(
            styledAttrs.getColor(
                R.styleable.Tile_description_2_color,
                ContextCompat.getColor(context, R.color.colorGrayLight),
            ),
        )
        styledAttrs.getDimensionPixelSize(R.styleable.Tile_description_2_text_size, 0).takeIf { it != 0 }
            ?.also { setDescription2TextSize(it.toFloat()) }

        // Only the first button can be shown from attributes. The second and third buttons are
        // shown only through setHasAction2 and setHasAction3.
        setHasAction(styledAttrs.getBoolean(R.styleable.Tile_has_action, false))
        styledAttrs.getString(R.styleable.Tile_action_text)?.also(::setActionButtonText)
        // Applied last among the text attributes and always with a fallback color. The title texts
        // therefore receive the theme color even when they stay hidden.
        setThemeColor(
            styledAttrs.getColor(
                R.styleable.Tile_theme_color,
                ContextCompat.getColor(context, R.color.colorSecondary),
            ),
        )

        styledAttrs.getDimension(R.styleable.Tile_horizontal_padding, 0f).takeIf { it != 0f }
            ?.also(::setHorizontalPadding)

        // Every attribute read has to happen before this point, because a recycled TypedArray may
        // not be read again.
        styledAttrs.recycle()

        // Each lambda reads its field at click time, so a listener set later takes effect without
        // registering anything on the button again.
        binding.firstButton.setOnClickListener { actionButtonClickListener?.invoke() }
        binding.secondButton.setOnClickListener { action2ButtonClickListener?.invoke() }
        binding.thirdButton.setOnClickListener { action3ButtonClickListener?.invoke() }
    }

    fun setAction2ButtonClickListener(clickListener: (() -> Unit)) {
        action2ButtonClickListener = clickListener
    }

    fun setAction2ButtonText(text: String) {
        binding.secondButton.text = text
    }

    fun setAction2ButtonText(@StringRes textResId: Int) {
        setAction2ButtonText(context.getString(textResId))
    }

    fun setAction3ButtonClickListener(clickListener: (() -> Unit)) {
        action3ButtonClickListener = clickListener
    }

    fun setAction3ButtonText(text: String) {
        binding.thirdButton.text = text
    }

    fun setAction3ButtonText(@StringRes textResId: Int) {
        setAction3ButtonText(context.getString(textResId))
    }

    fun setActionButtonClickListener(clickListener: (() -> Unit)) {
        actionButtonClickListener = clickListener
    }

    fun setActionButtonText(text: String) {
        binding.firstButton.text = text
    }

    fun setActionButtonText(@StringRes textResId: Int) {
        setActionButtonText(context.getString(textResId))
    }

    fun setDescription1(description: String) {
        binding.tvDescription1.text = description
    }

    fun setDescription1(@StringRes descriptionResId: Int) {
        setDescription1(context.getString(descriptionResId))
    }

    fun setDescription1Color(@ColorInt color: Int) {
        binding.tvDescription1.setTextColor(color)
    }

    private fun setDescription1TextSize(textSize: Float) {
        binding.tvDescription1.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun setDescription2(description: String) {
        binding.tvDescription2.text = description
    }

    fun setDescription2(@StringRes descriptionResId: Int) {
        setDescription2(context.getString(descriptionResId))
    }

    fun setDescription2Color(@ColorInt color: Int) {
        binding.tvDescription2.setTextColor(color)
    }

    private fun setDescription2TextSize(textSize: Float) {
        binding.tvDescription2.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun setHasAction(hasAction: Boolean) {
        // Uses GONE rather than INVISIBLE, so a hidden button takes up no space in the constraint
        // layout.
        binding.firstButton.visibility = if (hasAction) View.VISIBLE else View.GONE
    }

    fun setHasAction2(hasAction: Boolean) {
        binding.secondButton.visibility = if (hasAction) View.VISIBLE else View.GONE
    }

    fun setHasAction3(hasAction: Boolean) {
        binding.thirdButton.visibility = if (hasAction) View.VISIBLE else View.GONE
    }

    fun setHasDescription1(hasDescription: Boolean) {
        binding.tvDescription1.isVisible = hasDescription
    }

    fun setHasDescription2(hasDescription: Boolean) {
        binding.tvDescription2.isVisible = hasDescription
    }

    /**
     * The same pixel value insets both guidelines, and it is truncated: 16.9 gives 16px at the
     * start and the end.
     */
    fun setHorizontalPadding(padding: Float) {
        binding.startGuideline.setGuidelineBegin(padding.toInt())
        binding.endGuideline.setGuidelineEnd(padding.toInt())
    }

    /**
     * Each setImage overload makes the image visible. Only setImageVisibility hides it again.
     */
    fun setImage(imageResId: Int) {
        binding.ivImage.apply {
            setImageResource(imageResId)
            visibility = View.VISIBLE
        }
    }

    fun setImage(imageUrl: String) {
        binding.ivImage.apply {
            loadImageInto(path = imageUrl)
            visibility = View.VISIBLE
        }
    }

    fun setImage(imageDrawable: Drawable) {
        binding.ivImage.apply {
            setImageDrawable(imageDrawable)
            visibility = View.VISIBLE
        }
    }

    /**
     * The layout params are assigned back to the view so the new height triggers a new layout.
     * Changing the field alone would not.
     */
    private fun setImageHeight(height: Float) {
        val layoutParams = binding.ivImage.layoutParams
        layoutParams.height = height.toInt()
        binding.ivImage.layoutParams = layoutParams
    }

    fun setImageTintColor(@ColorInt color: Int) {
        binding.ivImage.setColorFilter(color)
    }

    fun setImageVisibility(shouldShow: Boolean) {
        binding.ivImage.isVisible = shouldShow
    }

    private fun setImageWidth(width: Float) {
        val layoutParams = binding.ivImage.layoutParams
        layoutParams.width = width.toInt()
        binding.ivImage.layoutParams = layoutParams
    }

    /**
     * A resource id of 0 is ignored, and no call here ever hides the animation once it is shown.
     */
    fun setLottieAnimation(@RawRes rawRes: Int) {
        if (rawRes == 0) return
        binding.animationView.apply {
            setAnimation(rawRes)
            isVisible = true
        }
    }

    /**
     * Each title and subtitle setter shows its view, and no setter hides it again.
     */
    fun setLowerSubTitle(subTitle: String) {
        binding.textView3.apply {
            text = subTitle
            isVisible = true
        }
    }

    fun setLowerSubTitle(@StringRes subTitleResId: Int) {
        setLowerSubTitle(subTitle = context.getString(subTitleResId))
    }

    fun setLowerTitle(title: String) {
        binding.textView4.apply {
            text = title
            isVisible = true
        }
    }

    fun setLowerTitle(@StringRes titleResId: Int) {
        setLowerTitle(title = context.getString(titleResId))
    }

    /**
     * The views textView3 to textView7 are the lower subtitle, lower title, upper subtitle 1,
     * upper subtitle 2 and upper title. Only the first button is themed; the second and third keep
     * their own colors.
     */
    fun setThemeColor(@ColorInt color: Int) {
        binding.apply {
            textView7.setTextColor(color)
            textView5.setTextColor(color)
            textView6.setTextColor(color)
            textView4.setTextColor(color)
            textView3.setTextColor(color)
            firstButton.apply {
                setTextColor(color)
                // SRC_IN keeps the shape of the background but replaces its color with the theme
                // color. Drawable alpha runs from 0 to 255, so 51 leaves the fill about 20%
                // opaque.
                background.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
                background.alpha = 51
            }
        }
    }

    fun setTileBackgroundColor(@ColorInt color: Int) {
        // Sets a tint on the root's existing background instead of replacing the drawable, so the
        // background keeps its shape.
        binding.root.backgroundTintList = ColorStateList.valueOf(color)
    }

    fun setUpperSubTitle1(subTitle: String) {
        binding.textView5.apply {
            text = subTitle
            isVisible = true
        }
    }

    fun setUpperSubTitle1(@StringRes subTitle: Int) {
        setUpperSubTitle1(subTitle = context.getString(subTitle))
    }

    fun setUpperSubTitle2(subTitle: String) {
        binding.textView6.apply {
            text = subTitle
            isVisible = true
        }
    }

    fun setUpperSubTitle2(@StringRes subTitle: Int) {
        setUpperSubTitle2(subTitle = context.getString(subTitle))
    }

    fun setUpperTitle(title: String) {
        binding.textView7.apply {
            text = title
            isVisible = true
        }
    }

    fun setUpperTitle(@StringRes titleResId: Int) {
        setUpperTitle(title = context.getString(titleResId))
    }

    override fun setVisibility(visibility: Int) {
        // The height is changed only when the tile becomes visible. Hiding the tile leaves the
        // height set to MATCH_PARENT.
        super.setVisibility(visibility)
        // A shown tile stretches to its parent's height.
        if (visibility == View.VISIBLE) {
            val layoutParams = binding.root.layoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            binding.root.layoutParams = layoutParams
        }
    }
}
