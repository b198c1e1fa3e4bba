package com.dortalor.begamob.fingerprintapplock.base.customView

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser

/**
 * Stand-in art for a button that shows by its icon alone: the XML shape with its android:text in android:textColor,
 * written as `<drawable class="...WordShapeDrawable">`.
 */
class WordShapeDrawable : GradientDrawable() {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }
    private var word = ""

    /**
     * The attributes are read before super.inflate because that call moves the parser on, and
     * attrs follows the parser. A missing color falls back to white, a missing text to "".
     */
    override fun inflate(r: Resources, parser: XmlPullParser, attrs: AttributeSet, theme: Resources.Theme?) {
        r.obtainAttributes(attrs, intArrayOf(android.R.attr.textColor, android.R.attr.text)).run {
            paint.color = getColor(0, Color.WHITE)
            word = getText(1)?.toString().orEmpty()
            recycle()
        }
        super.inflate(r, parser, attrs, theme)
    }

    override fun draw(canvas: Canvas) {
        super.draw(canvas)
        // The smaller of 35% of the height and 1.6 times the width per letter. For 100x60 bounds
        // and "OK": min(21, 80) gives 21px. An empty word divides by 1, not 0.
        paint.textSize = minOf(bounds.height() * 0.35f, bounds.width() * 1.6f / maxOf(word.length, 1))
        // Moves the baseline so the glyphs' vertical middle sits on the center line.
        canvas.drawText(word, bounds.exactCenterX(), bounds.exactCenterY() - (paint.ascent() + paint.descent()) / 2, paint)
    }

    // Each load inflates anew: the shape's shared state would come back without the word
    override fun getConstantState(): ConstantState? = null
}
