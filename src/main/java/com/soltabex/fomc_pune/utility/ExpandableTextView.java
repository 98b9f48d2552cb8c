/*
 * A TextView that shows at most trimLength characters followed by a red "See more." link, and
 * switches to the full text with a red "See less." link on each click. Every public setText call
 * stores the full text and works out the trimmed version up front. The private setText then picks
 * one of the two based on the trim flag. The trim length comes from the trimLength styled
 * attribute and defaults to 50.
 */
package com.soltabex.fomc_pune.utility;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.soltabex.fomc_pune.R;

public class ExpandableTextView extends TextView {


    private static final int DEFAULT_TRIM_LENGTH = 50;

    /**
     * Both snippets go through Html.fromHtml before being appended, so the font tag becomes a red
     * color span rather than literal markup.
     */
    private static final String ELLIPSIS = "<font color=\"red\">\n\tSee more.</font>";
    private static final String LESS = "<font color=\"red\">\n\tSee less.</font>";

    private CharSequence originalText;
    private CharSequence trimmedText;
    private BufferType bufferType;
    private boolean trim = true;
    private int trimLength;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);


        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);

        trimLength = a.getInt(R.styleable.ExpandableTextView_trimLength, DEFAULT_TRIM_LENGTH);
        a.recycle();
        // The super constructor already set a layout text, before trimLength and trim were set,
        // so it is trimmed again here.
        setTrimLength(trimLength);

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flipping trim and redrawing switches between the collapsed and expanded views.
                // Since trim starts true, text first appears collapsed.
                trim = !trim;
                setText();
            }
        });
    }

    private void setText() {
        super.setText(getDisplayableText(), bufferType);
    }

    private CharSequence getDisplayableText() {
        // The expanded text gets "See less." only when it is longer than trimLength, as only then
        // was it shortened.
        return trim ? trimmedText : ( TextUtils.isEmpty(originalText) || originalText.length() <= trimLength  ? originalText :
                new SpannableStringBuilder(originalText).append(Html.fromHtml(LESS)));
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // bufferType is kept so that the click toggle can redraw with the same buffer type the
        // caller asked for.
        originalText = text;
        trimmedText = getTrimmedText(text);

        bufferType = type;
        setText();
    }

    private CharSequence getTrimmedText(CharSequence text) {


        // Null text, or text of trimLength characters or fewer, comes back unchanged with no link.
        if ( originalText != null && originalText.length() > trimLength ) {

            // Keeps trimLength characters: with the default 50, a 120-character text shows 50
            // characters and then "See more.".
            return new SpannableStringBuilder(originalText, 0, trimLength).append(Html.fromHtml(ELLIPSIS));



        } else {
            return originalText;
        }
    }

    public CharSequence getOriginalText() {
        return originalText;
    }

    /**
     * Recomputes the trimmed text from the stored original and redraws at once, keeping the
     * current collapsed or expanded state.
     */
    public void setTrimLength(int trimLength) {
        this.trimLength = trimLength;
        trimmedText = getTrimmedText(originalText);
        setText();
    }

    public int getTrimLength() {
        return trimLength;
    }
}
