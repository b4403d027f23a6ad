/*
 * Abstract square FrameLayout that shows either a visual code or an error view. The constructor
 * stacks three full-size children in this order: grid code view, animated image view, error view.
 * Later children draw above earlier ones, and the error view starts invisible. showErrorView and
 * UiAction's default branch change state by clearing currentCode and both code views. Subclasses
 * supply the CodeCallback methods.
 */
package scanner.view;

import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.facebook.react.uimanager.ThemedReactContext;

import animated.VisualCodeImageView;
import animated.VisualCodeView;
import app.ticket.VisualTicket;
import code.CodeCallback;
import codeview.VisualCodeGridView;
import errors.ErrorView;
import touch.TouchListener;

public abstract class VisualCodeContainer extends FrameLayout implements CodeCallback {
    public final ErrorView errorView;
    public final VisualCodeImageView animatedImageView;
    public final VisualCodeGridView visualCodeView;

    public boolean errorShown = false;
    public VisualTicket currentCode;

    public VisualCodeContainer(ThemedReactContext context) {
        super(context, null);

        //now all the components get instantiated and added
        this.setBackgroundColor(Color.GRAY);

        VisualCodeGridView codeView = new VisualCodeGridView(context);
        LayoutParams codeParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        codeParams.gravity = 0;
        codeParams.setMargins(0, 0, 0, 0);
        codeView.setLayoutParams(codeParams);
        codeView.setVisibility(View.VISIBLE);
        this.setOnTouchListener(new TouchListener(codeView, 1));
        this.addView(codeView);
        this.visualCodeView = codeView;

        VisualCodeImageView imageView = new VisualCodeImageView(context);
        LayoutParams imageParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        imageParams.gravity = Gravity.CENTER;
        imageParams.setMargins(0, 0, 0, 0);
        imageView.setLayoutParams(imageParams);
        // FIT_CENTER scales the image to fit inside the square while keeping its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        this.addView(imageView);
        this.animatedImageView = imageView;

        ErrorView error = new ErrorView(context, 0);
        LayoutParams errorParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        errorParams.gravity = 0;
        errorParams.setMargins(0, 0, 0, 0);
        error.setLayoutParams(errorParams);
        // The error view starts hidden, and only showErrorView makes it visible.
        error.setVisibility(View.INVISIBLE);
        this.addView(error);
        this.errorView = error;
    }

    public final void showErrorView() {
        Log.d("la.a", "Show error view");
        // Clearing currentCode and both views' codes leaves no stale code behind the error view.
        this.currentCode = null;
        this.animatedImageView.setVisibility(View.INVISIBLE);
        this.animatedImageView.setVisualCode(null);
        this.visualCodeView.setVisibility(View.INVISIBLE);
        this.visualCodeView.setVisualCode(null);
        this.errorView.setVisibility(View.VISIBLE);
        // This keeps the error view drawn above both code views even if the child order has
        // changed since construction.
        this.bringChildToFront(this.errorView);
    }

    public VisualCodeView getAnimatedImageVisualCodeView() {
        return this.animatedImageView;
    }

    public VisualCodeGridView getVisualCodeView() {
        return this.visualCodeView;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass measures normally, so the smaller of the resulting width and height can
        // be chosen.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        //keep the view square, using the smaller side
        int size = Math.min(this.getMeasuredWidth(), this.getMeasuredHeight());
        // For example, a first pass of 1080 by 720 is remeasured as exactly 720 by 720. Calling
        // super again also remeasures the children at the square size.
        super.onMeasure(MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY));
    }
}
