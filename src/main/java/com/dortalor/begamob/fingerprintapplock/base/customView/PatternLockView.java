/*
 * The pick is kept twice: the selected grid answers whether a dot is taken, and the pattern list
 * keeps the order, with track updating both together. A down clears and starts, each move sample
 * goes to track, an up ends the gesture and notifies, and a cancel clears without notifying.
 * Geometry is worked out from the current size and padding on every call, so nothing is cached
 * across layouts.
 */
package com.dortalor.begamob.fingerprintapplock.base.customView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;

import app.util.PatternListener;

import com.applock.fingerprint.password.locker.lockapp.R;
import com.dortalor.begamob.fingerprintapplock.model.pattern.PatternDot;

import java.util.ArrayList;

/**
 * A 3x3 pattern lock. Dragging a finger across the grid picks each dot whose cell circle
 * (radius: half the cell) the touch enters, once each, and joins them with lines; lifting the
 * finger hands the dots, in drawing order, to the listeners. In stealth mode nothing of the
 * drawn pattern is shown.
 */
public final class PatternLockView extends View {
    private static final int SIZE = 3;

    /**
     * The same PatternDot objects, one per cell, are handed out in every pattern.
     */
    private final PatternDot[][] dots = new PatternDot[SIZE][SIZE];
    /**
     * True exactly for the dots in pattern; clearPattern resets both together.
     */
    private final boolean[][] selected = new boolean[SIZE][SIZE];
    private final ArrayList<PatternDot> pattern = new ArrayList<>();
    private final ArrayList<PatternListener> listeners = new ArrayList<>();
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pathPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final float dotRadius;
    private final float selectedDotRadius;
    private boolean inStealthMode;
    private boolean drawing;
    private float fingerX;
    private float fingerY;

    public PatternLockView(Context context) {
        this(context, null);
    }

    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                dots[row][column] = new PatternDot(column, row);
            }
        }
        int color = ContextCompat.getColor(context, R.color.lock_screen_dot);
        dotPaint.setColor(color);
        selectedPaint.setColor(color);
        pathPaint.setColor(color);
        // All three paints share the dot color; the line is drawn at alpha 180 of 255, so it is
        // slightly see-through.
        pathPaint.setAlpha(180);
        pathPaint.setStyle(Paint.Style.STROKE);
        pathPaint.setStrokeJoin(Paint.Join.ROUND);
        pathPaint.setStrokeCap(Paint.Cap.ROUND);
        pathPaint.setStrokeWidth(dp(3));
        dotRadius = dp(6);
        selectedDotRadius = dp(12);
    }

    /** Stealth mode: the pattern is picked up as usual, but no line or picked dot is drawn. */
    public void setInStealthMode(boolean inStealthMode) {
        this.inStealthMode = inStealthMode;
        invalidate();
    }

    /** Makes {@code listener} the only one told of finished patterns. */
    public void setPatternListener(PatternListener listener) {
        // Replaces every earlier listener; a null listener leaves none.
        listeners.clear();
        addPatternListener(listener);
    }

    public void addPatternListener(PatternListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void addPatternLockListener(PatternListener listener) {
        addPatternListener(listener);
    }

    /** Forgets the drawn pattern and shows the bare grid again. */
    public void clearPattern() {
        // Also ends any gesture in progress, so later moves and the up are ignored until the next
        // down.
        pattern.clear();
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                selected[row][column] = false;
            }
        }
        drawing = false;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // resolveSize keeps an exact size, caps the 280 dp default at an at-most limit and uses
        // the default when unconstrained, so width and height may differ and the cells need not be
        // square.
        int fallback = (int) dp(280);
        int width = resolveSize(fallback, widthMeasureSpec);
        int height = resolveSize(fallback, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view consumes nothing, so its touches go to the parent.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                clearPattern();
                drawing = true;
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                track(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!drawing) {
                    return true;
                }
                // One move event can batch several samples; tracking each one keeps a fast swipe
                // from skipping a dot it crossed between frames.
                for (int i = 0; i < event.getHistorySize(); i++) {
                    track(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                track(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
                if (!drawing) {
                    return true;
                }
                track(event.getX(), event.getY());
                drawing = false;
                invalidate();
                // A gesture that picks no dot notifies no one; the picked dots stay drawn until
                // clearPattern or the next down.
                if (!pattern.isEmpty()) {
                    notifyPatternComplete();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                clearPattern();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void track(float x, float y) {
        fingerX = x;
        fingerY = y;
        // Before layout, or when padding fills the view, the cells have no size and no dot can be
        // hit.
        if (cellWidth() <= 0 || cellHeight() <= 0) {
            return;
        }
        // the nearest dot is the only candidate; it is hit inside its cell's inscribed circle
        int column = Math.max(0, Math.min(SIZE - 1, (int) ((x - getPaddingLeft()) / cellWidth())));
        int row = Math.max(0, Math.min(SIZE - 1, (int) ((y - getPaddingTop()) / cellHeight())));
        // Example: 300x300 px without padding gives 100 px cells; a touch at (190, 150) maps to
        // column 1, row 1, whose center (150, 150) is 40 px away, within the 50 px radius.
        // Clamping sends a touch outside the view to an edge cell, where the distance test still
        // applies.
        float radius = Math.min(cellWidth(), cellHeight()) / 2f;
        // A dot already picked is skipped, so each dot appears at most once in the pattern.
        if (!selected[row][column] && Math.hypot(x - centerX(column), y - centerY(row)) <= radius) {
            selected[row][column] = true;
            pattern.add(dots[row][column]);
        }
        invalidate();
    }

    /**
     * The listener list is copied too, so a listener may add or remove listeners during the loop.
     */
    private void notifyPatternComplete() {
        // a copy per listener: a listener may clear the view while the others still read
        for (PatternListener listener : new ArrayList<>(listeners)) {
            listener.onPatternComplete(new ArrayList<>(pattern));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        boolean showPattern = !inStealthMode && !pattern.isEmpty();
        if (showPattern) {
            path.rewind();
            for (int i = 0; i < pattern.size(); i++) {
                PatternDot dot = pattern.get(i);
                float x = centerX(dot.getColumn());
                float y = centerY(dot.getRow());
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    path.lineTo(x, y);
                }
            }
            // While the finger is down, the line runs on from the last dot to the finger.
            if (drawing) {
                path.lineTo(fingerX, fingerY);
            }
            canvas.drawPath(path, pathPaint);
        }
        // Dots are drawn after the path so they cover its ends; picked dots use the 12 dp radius,
        // the rest 6 dp.
        for (int row = 0; row < SIZE; row++) {
            for (int column = 0; column < SIZE; column++) {
                boolean big = showPattern && selected[row][column];
                canvas.drawCircle(centerX(column), centerY(row),
                        big ? selectedDotRadius : dotRadius, big ? selectedPaint : dotPaint);
            }
        }
    }

    /**
     * Padding is taken off before dividing; e.g. a width of 300 px with 30 px padding on each side
     * gives 80 px cells with centers at 70, 150 and 230.
     */
    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) SIZE;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) SIZE;
    }

    private float centerX(int column) {
        return getPaddingLeft() + cellWidth() * (column + 0.5f);
    }

    private float centerY(int row) {
        return getPaddingTop() + cellHeight() * (row + 0.5f);
    }

    /**
     * Converts dp to pixels by screen density, e.g. 3 dp is 6 px at density 2.
     */
    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
