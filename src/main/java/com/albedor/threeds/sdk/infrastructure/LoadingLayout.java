/*
 * A full-screen vertical layout that shows a large progress spinner with an image view below it.
 * The image view starts hidden. attach registers an ImageLoadListener on an ImageSource. Image
 * updates go through the static dispatch, which either posts the change to the main looper or
 * applies it on the calling thread by setting the drawable and showing the image.
 */
package com.albedor.threeds.sdk.infrastructure;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

public final class LoadingLayout extends LinearLayout {

  private final ImageView imageView;
  private final ProgressBar progressBar;

  public LoadingLayout(Context context) {
    this(context, null);
  }

  public LoadingLayout(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    setLayoutParams(
        new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    setOrientation(LinearLayout.VERTICAL);
    setGravity(Gravity.CENTER);
    // A clickable view consumes the touches it receives, so taps on this overlay do not reach
    // views behind it.
    setClickable(true);
    setFocusable(true);

    this.imageView = new ImageView(context);
    // The image stays hidden until a drawable is applied. With adjustViewBounds and CENTER_INSIDE,
    // the image keeps its aspect ratio and is never scaled up.
    this.imageView.setVisibility(View.GONE);
    this.imageView.setAdjustViewBounds(true);
    this.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);

    // The width comes from 120 through DisplayUtils.dispatch and the height wraps the drawable.
    // The top margin is derived the same way from LengthConstants.margin.
    LayoutParams linearLayoutParams =
        new LinearLayout.LayoutParams(
            (int) DisplayUtils.dispatch(new Object[] {120}, -9758441 * -71844659, 9758441 * -838595034, 120), LinearLayout.LayoutParams.WRAP_CONTENT);
    int margin = LengthConstants.margin;
    linearLayoutParams.topMargin =
        (int) DisplayUtils.dispatch(new Object[] {margin}, -9758441 * -71844659, 9758441 * -838595034, margin);
    this.imageView.setLayoutParams(linearLayoutParams);

    // The square size comes from 48 the same way. Plain ViewGroup params give the spinner no
    // margins.
    this.progressBar =
        new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
    this.progressBar.setLayoutParams(new ViewGroup.LayoutParams((int) DisplayUtils.dispatch(new Object[] {48}, -9758441 * -71844659, 9758441 * -838595034, 48), (int) DisplayUtils.dispatch(new Object[] {48}, -9758441 * -71844659, 9758441 * -838595034, 48)));

    // Added first, so in this vertical stack the spinner sits above the image.
    addView(this.progressBar);
    addView(this.imageView);
  }

  /**
   * Returns this, so the call can be chained with setBackgroundColorKey.
   */
  public LoadingLayout attach(ImageSource stateSource) {
    stateSource.addListener(new ImageLoadListener(this));
    return this;
  }

  /**
   * The colour is resolved from the key by ColorUtils.parseColor. Returns this for chaining.
   */
  public LoadingLayout setBackgroundColorKey(final String key) {
    this.setBackgroundColor(ColorUtils.parseColor(197, key));
    return this;
  }

  // Posts the image update to the main thread.
  private void postImage(Drawable drawable) {
    dispatch(new Object[] {this, drawable}, 240309043 * -1168072659, -240309043 * -1267253198, System.identityHashCode(this));
  }

  // Shows the image right away on the calling thread.
  private void updateImage(Drawable drawable) {
    dispatch(new Object[] {this, drawable}, -1829856857 * -816589112, 1829856857 * -816589112, System.identityHashCode(this));
  }

  /**
   * Wraps the layout and drawable in an ImageUpdateRunnable and posts it to the main looper. The
   * caller returns before the view changes.
   */
  private static Object postImageUpdate(final Object[] args) {
    final LoadingLayout layout = (LoadingLayout) args[0];
    final Drawable drawable = (Drawable) args[1];
    new Handler(Looper.getMainLooper()).post(new ImageUpdateRunnable(layout, drawable));
    return null;
  }

  /**
   * args must hold the LoadingLayout at index 0 and the Drawable at index 1. Otherwise the casts
   * throw ClassCastException.
   */
  public static Object dispatch(Object[] args, int hex, int hex2, int hex3) {
    // The selector evaluates to hex + hex2: 1 posts the update, anything else applies it directly.
    switch (758 * hex + -756 * hex2 + -757 * (hex | ~hex3) + 1514 * ~(~hex2 | hex | hex3)
        + 757 * (~(~hex | ~hex2) | ~(~hex2 | ~hex3) | ~(hex | hex2 | hex3))) {
      case 1:
        return postImageUpdate(args);
    }
    // This branch changes the view directly, so it must be reached on the main thread.
    final LoadingLayout layout = (LoadingLayout) args[0];
    final Drawable drawable = (Drawable) args[1];
    layout.imageView.setImageDrawable(drawable);
    layout.imageView.setVisibility(View.VISIBLE);
    return null;
  }
}
