/*
 * A TextView that handles taps on ClickableSpan ranges itself, by mapping the touch point to a
 * character offset in its text. Only DOWN and UP over a link are consumed, and the click fires on
 * UP. Every other event returns false, and TextView's own touch handling is never called.
 */
package scm.ui;

import android.content.Context;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

public class LinkTextView extends TextView {
    public LinkTextView(Context context) {
        super(context);
    }

    public LinkTextView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public LinkTextView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CharSequence text = getText();
        if (text instanceof Spanned) {
            Spanned buffer = (Spanned)text;

            int action = event.getAction();

            if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
                return false;
            }

            int x = (int)event.getX();
            int y = (int)event.getY();

            // Removing padding and adding scroll turns view coordinates into text layout
            // coordinates for the line and offset lookups.
            x -= this.getTotalPaddingLeft();
            y -= this.getTotalPaddingTop();

            x += this.getScrollX();
            y += this.getScrollY();

            Layout layout = this.getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);

            ClickableSpan[] links = buffer.getSpans(off, off, ClickableSpan.class);
            if (links.length != 0) {
                // Consuming DOWN over a link keeps the gesture's later events coming here; only
                // the first span at the offset is clicked.
                if (action == MotionEvent.ACTION_UP) {
                    links[0].onClick(this);
                }
                return true;
            }
        }

        return false;
    }
}
