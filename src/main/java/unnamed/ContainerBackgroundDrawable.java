package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.ActionBarContainer;

/**
 * Reads the container's fields on every draw and outline call, so background changes show without
 * replacing this drawable.
 */
public final class ContainerBackgroundDrawable extends Drawable {
    public final ActionBarContainer container;

    public ContainerBackgroundDrawable(ActionBarContainer actionBarContainer) {
        this.container = actionBarContainer;
    }

    @Override
    public final void draw(Canvas canvas) {
        ActionBarContainer actionBarContainer = this.container;
        // A split bar draws only its split background. Otherwise the background is drawn, then the
        // stacked background on top only when the bar is also stacked.
        if (!actionBarContainer.mIsSplit) {
            Drawable background = actionBarContainer.mBackground;
            if (background != null) {
                background.draw(canvas);
            }
            Drawable stackedBackground = actionBarContainer.mStackedBackground;
            if (stackedBackground != null && actionBarContainer.mIsStacked) {
                stackedBackground.draw(canvas);
                return;
            }
            return;
        }
        Drawable splitBackground = actionBarContainer.mSplitBackground;
        if (splitBackground != null) {
            splitBackground.draw(canvas);
        }
    }

    @Override
    public final int getOpacity() {
        // No opacity is promised.
        return PixelFormat.UNKNOWN;
    }

    @Override
    public final void getOutline(Outline outline) {
        ActionBarContainer actionBarContainer = this.container;
        // The outline follows the same split switch but comes only from the background or the split
        // background, never the stacked one.
        if (!actionBarContainer.mIsSplit) {
            Drawable background = actionBarContainer.mBackground;
            if (background != null) {
                background.getOutline(outline);
                return;
            }
            return;
        }
        Drawable splitBackground = actionBarContainer.mSplitBackground;
        if (splitBackground != null) {
            splitBackground.getOutline(outline);
        }
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }
}
