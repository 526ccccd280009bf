package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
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
        // When h is set only g is drawn. Otherwise e is drawn, then f on top only when i is also
        // set.
        if (!actionBarContainer.h) {
            Drawable background = actionBarContainer.e;
            if (background != null) {
                background.draw(canvas);
            }
            Drawable stackedBackground = actionBarContainer.f;
            if (stackedBackground != null && actionBarContainer.i) {
                stackedBackground.draw(canvas);
                return;
            }
            return;
        }
        Drawable splitBackground = actionBarContainer.g;
        if (splitBackground != null) {
            splitBackground.draw(canvas);
        }
    }

    @Override
    public final int getOpacity() {
        // 0 is PixelFormat.UNKNOWN, so no opacity is promised.
        return 0;
    }

    @Override
    public final void getOutline(Outline outline) {
        ActionBarContainer actionBarContainer = this.container;
        // The outline follows the same h switch but comes only from e or g, never f.
        if (!actionBarContainer.h) {
            Drawable background = actionBarContainer.e;
            if (background != null) {
                background.getOutline(outline);
                return;
            }
            return;
        }
        Drawable splitBackground = actionBarContainer.g;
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
